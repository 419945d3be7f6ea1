/*
 * Turns a float from a slider into an updated AxisValues copy and passes it to callback. Mode 0,
 * mode 1 and every other mode write the first, second or third value argument of AxisValues.copy
 * respectively, each with its own trailing int.
 */
package app.ui2;

import app.model.AxisValues;

public final class ValueChangeLambda implements C2.c_2 {
    public final int mode;

    public final C2.c_2 callback;

    public final AxisValues config;

    public ValueChangeLambda(int mode, C2.c_2 callback, AxisValues config) {
        this.mode = mode;
        this.callback = callback;
        this.config = config;
    }

    @Override
    public final Object m(Object p0) {
        // Unboxing throws if p0 is null or is not a Float.
        float floatValue = (Float) p0;
        // each branch truncates the new value to two decimals
        switch (this.mode) {
            case 0:
                {
                    // For example, 0.4567 times 100 is 45.67, the int cast gives 45, and the
                    // result is 0.45; the cast cuts toward zero, so -0.4567 gives -0.45.
                    AxisValues updated = AxisValues.copy(this.config, (int) (floatValue * 100) / 100.0F, 0.0F, 0.0F, 6);
                    this.callback.m(updated);
                    return p2.y_2.a;
                }
            case 1:
                {
                    AxisValues updated = AxisValues.copy(this.config, 0.0F, (int) (floatValue * 100) / 100.0F, 0.0F, 5);
                    this.callback.m(updated);
                    return p2.y_2.a;
                }
            default:
                {
                    AxisValues updated = AxisValues.copy(this.config, 0.0F, 0.0F, (int) (floatValue * 100) / 100.0F, 3);
                    this.callback.m(updated);
                    return p2.y_2.a;
                }
        }
    }
}
