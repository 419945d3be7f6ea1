/*
 * A no-argument action whose kind picks what it does. Kinds 0 and 1 both set the second holder to
 * EffectType.LUT and the third holder to the first object cast to DocumentNode. Any other kind
 * calls k on the first object with the second and third objects cast to String.
 */
package app.ui2;

import app.files.DocumentNode;
import app.options.EffectType;

public final class LutSelectAction implements C2.a {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public LutSelectAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object a() {
        switch (kind) {
            // The casts happen only when a() runs. An instance of kind 0 or 1 built with a first
            // object that is not a DocumentNode is therefore created without error and fails only
            // when invoked.
            case 0: {
                ((T.a0_2) second).setValue(EffectType.LUT);
                ((T.a0_2) third).setValue((DocumentNode) first);
                return p2.y_2.a;
            }
            case 1: {
                ((T.a0_2) second).setValue(EffectType.LUT);
                ((T.a0_2) third).setValue((DocumentNode) first);
                return p2.y_2.a;
            }
            default: {
                ((O1.k_2) first).k((String) second, (String) third);
                return p2.y_2.a;
            }
        }
    }
}
