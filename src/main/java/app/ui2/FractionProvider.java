/*
 * Returns a slider position as a fraction of its range, (value − start) / (end − start), boxed as
 * a Float. Variant 0 reads the current value from valueState, and any other variant uses 0 in its
 * place.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

import app.compose.state.FloatRange;
import app.compose.state.SliderState;

public final class FractionProvider implements Function0 {
    public final int $variant;
    public final SliderState $this_SliderState;

    public FractionProvider(SliderState thisSliderState, int variant) {
        this.$variant = variant;
        $this_SliderState = thisSliderState;
    }

    @Override
    public Object invoke() {
        switch ($variant) {
            case 0: {
                float value = $this_SliderState.valueState.getFloatValue();
                FloatRange range = $this_SliderState.range;
                float start = range.start;
                // Example: range 10 to 20 with value 15 gives 5 / 10 = 0.5; equal ends divide by
                // zero and yield NaN or infinity, not an exception.
                return Float.valueOf((value - start) / (range.end - start));
            }
            default: {
                FloatRange range = $this_SliderState.range;
                float sliderValue = 0f;
                float start = range.start;
                return Float.valueOf((sliderValue - start) / (range.end - start));
            }
        }
    }
}
