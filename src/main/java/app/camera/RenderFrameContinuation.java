/*
 * Saved frame for a suspended renderFrame call of CameraController. The timestamp, frameIndex,
 * enabled, surface and frameConfig fields outlive the suspension. When resumed, invokeSuspend
 * keeps the awaited value in result and re-enters renderFrame with this frame.
 */
package app.camera;

import android.view.Surface;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import model.FrameConfig;

public final class RenderFrameContinuation extends ContinuationImpl {

    public int label;

    public long timestamp;

    public int frameIndex;

    public boolean enabled;

    public Surface surface;
    public FrameConfig frameConfig;
    public Object result;

    public final CameraController controller;

    public RenderFrameContinuation(CameraController cameraController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = cameraController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming. The lower bits of label are left
        // unchanged. renderFrame receives null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return this.controller.renderFrame(null, null, 0, 0L, this);
    }
}
