/*
 * Writes the stored SizeOption into the state holder whenever a() is called. All four kinds run
 * the same single write, so the kind does not change the result.
 */
package app.ui2;

import app.options.SizeOption;

public final class StateSetterAction implements C2.a {
    public final int kind;
    public final SizeOption value;
    public final T.a0_2 state;

    public StateSetterAction(SizeOption value, T.a0_2 state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // The value is fixed at construction, so every call writes the same option.
                state.setValue(value);
                return p2.y_2.a;
            case 1:
                state.setValue(value);
                return p2.y_2.a;
            case 2:
                state.setValue(value);
                return p2.y_2.a;
            default:
                state.setValue(value);
                return p2.y_2.a;
        }
    }
}
