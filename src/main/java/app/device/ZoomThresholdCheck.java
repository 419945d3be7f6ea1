package app.device;

import androidx.compose.runtime.IntState;
import foundation.ZoomableState;
import kotlin.jvm.functions.Function0;

/**
 * Reports whether the state has moved away from the start. Index 0 with offset 10 and threshold 10
 * gives false; offset 11 gives true.
 */
public final class ZoomThresholdCheck implements Function0 {
    public final ZoomableState zoomState;
    public final float threshold;

    public ZoomThresholdCheck(ZoomableState zoomState, float threshold) {
        this.zoomState = zoomState;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke() {
        ZoomableState zoomState = this.zoomState;
        // True once the index is past the start or the offset goes beyond the threshold
        return ((IntState) zoomState.position.index).getIntValue() != 0
                || !(((IntState) zoomState.position.offset).getIntValue() <= threshold);
    }
}
