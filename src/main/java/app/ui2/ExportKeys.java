/*
 * Two shared static b0.e_2 instances, each built from a constant and a ContentBlocks field.
 */
package app.ui2;

public abstract class ExportKeys {
    public static final b0.e_2 firstKey = new b0.e_2(2033917617, ContentBlocks.exportFirst, false);
    public static final b0.e_2 secondKey = new b0.e_2(-1116088166, ContentBlocks.exportSecond, false);
}
