/*
 * Two shared static b0.e_2 instances, each built from an integer constant, a ContentBlocks field
 * and false.
 */
package app.ui2;

public abstract class ActionKeys {
    public static final b0.e_2 firstKey = new b0.e_2(55185351, ContentBlocks.actionFirst, false);
    public static final b0.e_2 secondKey = new b0.e_2(-643195088, ContentBlocks.actionSecond, false);
}
