/*
 * Three shared b0.e_2 instances; the first two take their fields from ContentBlocks and the third
 * from ContentBodies.
 */
package app.ui2;

public abstract class SliderKeys {
    public static final b0.e_2 firstKey = new b0.e_2(1273833496, ContentBlocks.sliderFirst, false);
    public static final b0.e_2 secondKey = new b0.e_2(-664705801, ContentBlocks.sliderSecond, false);
    public static final b0.e_2 thirdKey = new b0.e_2(-1329079309, ContentBodies.sliderThird, false);
}
