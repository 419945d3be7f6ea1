/*
 * Three shared b0.e_2 instances; the first two take their fields from ContentBlocks and the third
 * from ContentBodies.
 */
package app.ui2;

public abstract class MenuKeys {
    public static final b0.e_2 firstKey = new b0.e_2(-1426367877, ContentBlocks.menuFirst, false);
    public static final b0.e_2 secondKey = new b0.e_2(-1244634628, ContentBlocks.menuSecond, false);
    public static final b0.e_2 thirdKey = new b0.e_2(-458642304, ContentBodies.menuThird, false);
}
