/*
 * Saved frame for a suspended startCapture call of CameraController. timeout and surface outlive
 * the suspension. On resume, invokeSuspend stores the awaited value in result and re-enters
 * startCapture with null, 0, false and this frame.
 */
package app.camera;

import android.view.Surface;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartCaptureContinuation extends ContinuationImpl {

    public int label;

    public long timeout;

    public Object result;

    public Surface surface;
    public final CameraController controller;

    public StartCaptureContinuation(CameraController cameraController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = cameraController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming, and the lower bits of label stay
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.controller.startCapture(null, 0L, false, this);
    }
}
