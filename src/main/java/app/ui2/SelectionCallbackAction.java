/*
 * Reads the current values of two holders and passes them to the stored two-argument action's k.
 * The first value is cast to EffectType and the second to DocumentNode. Both kinds do exactly the
 * same thing.
 */
package app.ui2;

import app.files.DocumentNode;
import app.options.EffectType;

public final class SelectionCallbackAction implements C2.a {
    public final int kind;
    public final C2.e_2 action;
    public final T.a0_2 first;
    public final T.a0_2 second;

    public SelectionCallbackAction(C2.e_2 action, T.a0_2 first, T.a0_2 second, int kind) {
        this.kind = kind;
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // The holders are read when a() runs, not at construction, so the action sees any
                // change made between building and invoking it. A value of any other type fails
                // the cast.
                EffectType selection = (EffectType) first.getValue();
                DocumentNode detail = (DocumentNode) second.getValue();
                action.k(selection, detail);
                return p2.y_2.a;
            default:
                EffectType selection2 = (EffectType) first.getValue();
                DocumentNode detail2 = (DocumentNode) second.getValue();
                action.k(selection2, detail2);
                return p2.y_2.a;
        }
    }
}
