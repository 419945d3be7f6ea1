/*
 * Two shared static b0.e_2 instances, each built from a constant and a ContentBlocks field.
 */
package app.ui2;

public abstract class ToggleKeys {
    public static final b0.e_2 firstKey = new b0.e_2(566238048, ContentBlocks.toggleFirst, false);
    public static final b0.e_2 secondKey = new b0.e_2(1944453783, ContentBlocks.toggleSecond, false);
}
