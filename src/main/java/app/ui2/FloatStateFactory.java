package app.ui2;

import kotlin.jvm.functions.Function0;

import app.compose.runtime.MutableFloatState;

/**
 * Each call returns a new MutableFloatState holding initialValue. Both kinds give the same result.
 */
public final class FloatStateFactory implements Function0 {
    public final int kind;
    public final float initialValue;

    public FloatStateFactory(int kind, float initialValue) {
        this.kind = kind;
        this.initialValue = initialValue;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new MutableFloatState(this.initialValue);
            default:
                return new MutableFloatState(this.initialValue);
        }
    }
}
