/*
 * A single no-argument callback class that serves several option pickers. For kinds 0 to 5, kind
 * chooses which option type value is cast to before it goes to target's setValue. Any other kind
 * makes value the callback that receives target. Every branch returns the same constant, p2.y_2.a.
 */
package app.ui2;

import options.AspectRatio;
import options.ChipOption;
import options.FormatOption;
import options.OptionItem;
import options.OrientationOption;
import options.ShapeOption;
import options.StyleOption;

/**
 * Kinds 0 to 5 store value into the state held in target. Any other kind swaps roles, with value
 * as the callback and target as the item.
 */
public final class OptionSetterAction implements C2.a {
    public final Object target;
    public final Object value;
    public final int kind;

    /**
     * The parameter order (kind, value, target) differs from the field order.
     */
    public OptionSetterAction(int kind, Object value, Object target) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    // Stores the chosen option in its state, or hands the item to the callback.
    @Override
    public final Object a() {
        // ClassCastException is thrown here if value is of a different class than its kind
        // expects, or if target is not a T.a0_2.
        switch (this.kind) {
            case 0:
                ((T.a0_2) this.target).setValue((AspectRatio) this.value);
                return p2.y_2.a;
            case 1:
                ((T.a0_2) this.target).setValue((ChipOption) this.value);
                return p2.y_2.a;
            case 2:
                ((T.a0_2) this.target).setValue((OrientationOption) this.value);
                return p2.y_2.a;
            case 3:
                ((T.a0_2) this.target).setValue((FormatOption) this.value);
                return p2.y_2.a;
            case 4:
                ((T.a0_2) this.target).setValue((ShapeOption) this.value);
                return p2.y_2.a;
            case 5:
                ((T.a0_2) this.target).setValue((StyleOption) this.value);
                return p2.y_2.a;
            // Any other kind lands here, negative ones included, with the casts reversed: value
            // must be a C2.c_2 and target an OptionItem.
            default:
                {
                    ((C2.c_2) this.value).m((OptionItem) this.target);
                    return p2.y_2.a;
                }
        }
    }
}
