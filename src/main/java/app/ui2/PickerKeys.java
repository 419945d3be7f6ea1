/*
 * One shared b0.e_2 instance built from a constant and the ContentBodies picker field.
 */
package app.ui2;

public abstract class PickerKeys {
    public static final b0.e_2 key = new b0.e_2(1241592586, ContentBodies.picker, false);
}
