/*
 * One shared b0.e_2 instance built from a constant and the ContentBlocks reset field.
 */
package app.ui2;

public abstract class ResetKeys {
    public static final b0.e_2 key = new b0.e_2(1232735895, ContentBlocks.reset, false);
}
