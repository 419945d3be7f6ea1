package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.material.SliderColors;
import app.compose.material.SliderPart;
import app.compose.runtime.ComposeRuntime;
import app.compose.runtime.Composer;
import app.compose.state.FloatRange;

/**
 * Restarts Slider with the captured values. The SliderPart delegates are handed over as objects
 * and are not read here.
 */
public final class SliderContent implements Function2 {
    public final float $cellNumber;
    public final Function1 $onValueChange;
    public final SliderColors $colors;
    public final FloatRange $range;
    public final SliderPart $trackSize$delegate;
    public final float $thumbValue;
    public final SliderPart $minSliderSize$delegate;
    public final SliderPart $offsetPx$delegate;


    public SliderContent(float cellNumber, Function1 onValueChange,
                          SliderColors colors, FloatRange range,
                          SliderPart trackSize$delegate, float thumbValue,
                          SliderPart minSliderSize$delegate, SliderPart offsetPx$delegate, int flags) {
        $cellNumber = cellNumber;
        $onValueChange = onValueChange;
        $colors = colors;
        this.$range = range;
        this.$trackSize$delegate = trackSize$delegate;
        $thumbValue = thumbValue;
        $minSliderSize$delegate = minSliderSize$delegate;
        this.$offsetPx$delegate = offsetPx$delegate;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The flags are the constant 385 and are not derived from the caller. The flags
        // constructor argument is dropped.
        int funcResult = ComposeRuntime.updateChangedFlags(385);
        SliderKt.Slider($cellNumber, this.$onValueChange, this.$colors,
                this.$range, this.$trackSize$delegate, this.$thumbValue,
                this.$minSliderSize$delegate, this.$offsetPx$delegate, composer,
                funcResult);
        return Unit.INSTANCE;
    }
}
