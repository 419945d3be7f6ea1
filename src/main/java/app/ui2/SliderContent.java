/*
 * Holds nine captured values and, when invoked, hands them to SliderKt.Slider in constructor
 * order, together with the composer from the first argument and recomputed changed flags. The
 * second argument is ignored, and Unit.INSTANCE is returned.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restarts Slider with the captured values. The slots are handed over as objects and are not read
 * here.
 */
public final class SliderContent implements Function2 {
    public final float $value;
    public final C2.c_2 $onValueChange;
    public final f0.q_2 $modifier;
    public final I2.a $range;
    public final b0.e_2 $trackSize$delegate;
    public final float $step;
    public final b0.e_2 $minSliderSize$delegate;
    public final b0.e_2 $offsetPx$delegate;
    public final int $$changed;

    public SliderContent(float value, C2.c_2 onValueChange,
                          f0.q_2 modifier, I2.a range,
                          b0.e_2 trackSize$delegate, float step,
                          b0.e_2 minSliderSize$delegate, b0.e_2 offsetPx$delegate, int flags) {
        $value = value;
        $onValueChange = onValueChange;
        $modifier = modifier;
        this.$range = range;
        this.$trackSize$delegate = trackSize$delegate;
        $step = step;
        $minSliderSize$delegate = minSliderSize$delegate;
        this.$offsetPx$delegate = offsetPx$delegate;
        // Stored as given; bit 0 is added only when invoke runs.
        $$changed = flags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // Any other type here throws ClassCastException before Slider runs.
        T.o_2 composer = (T.o_2) arg1;
        // The caller's flags are forwarded with bit 0 set, as for every restart.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        // Value and step are both float, and the three b0.e_2 fields share one type, so swapping
        // any of them compiles and silently passes the wrong values.
        SliderKt.Slider($value, this.$onValueChange, this.$modifier,
                this.$range, this.$trackSize$delegate, this.$step,
                this.$minSliderSize$delegate, this.$offsetPx$delegate, composer,
                changedFlags);
        return Unit.INSTANCE;
    }
}
