/*
 * Two shared static b0.e_2 instances, each built from a constant and a ContentBlocks field.
 */
package app.ui2;

public abstract class ImportKeys {
    public static final b0.e_2 firstKey = new b0.e_2(-135781727, ContentBlocks.importFirst, false);
    public static final b0.e_2 secondKey = new b0.e_2(1806685578, ContentBlocks.importSecond, false);
}
