/*
 * Sets the state holder to the stored EffectType and then sets the selection holder to null. All
 * three kinds run these same two steps, so the kind does not change the outcome.
 */
package app.ui2;

import app.options.EffectType;

public final class ResetStateAction implements C2.a {
    public final int kind;
    public final EffectType value;
    public final T.a0_2 state;
    public final T.a0_2 selection;

    public ResetStateAction(EffectType value, T.a0_2 state, T.a0_2 selection, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
        this.selection = selection;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // The state is written before the selection is cleared. Both holders are written
                // on every call, even when they already hold these values.
                state.setValue(value);
                selection.setValue(null);
                return p2.y_2.a;
            case 1:
                state.setValue(value);
                selection.setValue(null);
                return p2.y_2.a;
            default:
                state.setValue(value);
                selection.setValue(null);
                return p2.y_2.a;
        }
    }
}
