/*
 * Two shared static b0.e_2 instances, each built from a constant and a ContentBlocks field.
 */
package app.ui2;

public abstract class DialogKeys {
    public static final b0.e_2 firstKey = new b0.e_2(118010703, ContentBlocks.dialogFirst, false);
    public static final b0.e_2 secondKey = new b0.e_2(-1438392125, ContentBlocks.dialogSecond, false);
}
