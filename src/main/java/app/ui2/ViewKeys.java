/*
 * Three shared b0.e_2 instances; the first two take their fields from ContentBlocks and the third
 * from ContentBodies.
 */
package app.ui2;

public abstract class ViewKeys {
    public static final b0.e_2 firstKey = new b0.e_2(646239860, ContentBlocks.viewFirst, false);
    public static final b0.e_2 secondKey = new b0.e_2(340605331, ContentBlocks.viewSecond, false);
    public static final b0.e_2 thirdKey = new b0.e_2(-604345969, ContentBodies.viewThird, false);
}
