/*
 * Three shared b0.e_2 instances; the first two take their fields from ContentBlocks and the third
 * from ContentBodies.
 */
package app.ui2;

public abstract class ScreenKeys {
    public static final b0.e_2 firstKey = new b0.e_2(166644678, ContentBlocks.screenFirst, false);
    public static final b0.e_2 secondKey = new b0.e_2(-1771894619, ContentBlocks.screenSecond, false);
    public static final b0.e_2 thirdKey = new b0.e_2(1858699169, ContentBodies.screenThird, false);
}
