package app.ui2;

import kotlin.jvm.functions.Function0;

import app.compose.runtime.MutableFloatState;

/**
 * Each call returns a new MutableFloatState holding $value1. Both values of $value give the same
 * result.
 */
public final class FloatStateFactory implements Function0 {
    public final int $value;
    public final float $value1;

    public FloatStateFactory(int value, float value1) {
        this.$value = value;
        this.$value1 = value1;
    }

    @Override
    public Object invoke() {
        switch ($value) {
            case 0:
                return new MutableFloatState(this.$value1);
            default:
                return new MutableFloatState(this.$value1);
        }
    }
}
