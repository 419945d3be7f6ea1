/*
 * Writes a number into the wrapped float state. Mode 0 stores it as given, and every other mode
 * first truncates it toward zero to two decimal places.
 */
package app.slider;

import T.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoundedFloatSetter implements Function1 {
    public final int mode;
    public final f0_2 setter;

    public RoundedFloatSetter(f0_2 mutableFloatState, int mode) {
        this.mode = mode;
        this.setter = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj) {
        float value = ((Number) obj).floatValue();
        switch (this.mode) {
            case 0:
                this.setter.h(value);
                return Unit.INSTANCE;
            case 1:
                // This truncates rather than rounds: 1.239 becomes 123 and then 1.23, and -1.239
                // becomes -1.23. Values whose hundredfold exceeds the int range saturate at the
                // int limit.
                this.setter.h(((int) (value * 100)) / 100.0f);
                return Unit.INSTANCE;
            default:
                this.setter.h(((int) (value * 100)) / 100.0f);
                return Unit.INSTANCE;
        }
    }
}
