/*
 * Two lambdas share one class, and the constructor that ran picks which. Flag 0 snaps a float to
 * zero when it lies within threshold of it and passes the result to a captured Function1; flag 1
 * turns a stored fraction into a horizontal pixel offset.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import app.compose.unit.PixelDensity;
import app.compose.unit.PixelOffset;
import app.compose.util.ComposeUtils;

public final class OffsetLambda implements Function1 {
    public final int $flag;
    public final float $threshold;
    /**
     * Holds a Function1 when $flag is 0 and a MutableState when it is 1; invoke casts it by flag.
     */
    public final Object $container;

    public OffsetLambda(Function1 container, float threshold) {
        $flag = 0;
        $container = container;
        $threshold = threshold;
    }

    public OffsetLambda(float threshold, MutableState offsetState) {
        $flag = 1;
        $threshold = threshold;
        $container = offsetState;
    }


    @Override
    public Object invoke(Object arg1) {
        switch ($flag) {
            case 0: {
                float offsetFloat = (Float) arg1;
                // Example: threshold 0.5 maps 0.3 and −0.3 to 0.0 but passes 0.7 through; NaN is
                // never snapped.
                Float selectedOffset = Math.abs(offsetFloat - 0.0f) < $threshold ? 0.0f :
                        offsetFloat;
                ((Function1) $container).invoke(selectedOffset);
                return Unit.INSTANCE;
            }
            default: {
                PixelDensity $this$offset = (PixelDensity) arg1;
                Intrinsics.checkNotNullParameter($this$offset, "$this$offset");
                // Example: state 0.5 and 100 px give x = 50.
                float thresholdPx = $this$offset.toPx($threshold);
                // x in the high 32 bits, y (always 0) in the low 32 bits
                long offset = (long) ComposeUtils.roundToInt(
                        ((Number) ((MutableState) $container).getValue()).floatValue()
                                * thresholdPx) << 32 | 0 & 0xffffffffL;
                return new PixelOffset(offset);
            }
        }
    }
}
