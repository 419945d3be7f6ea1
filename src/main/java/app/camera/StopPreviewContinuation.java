/*
 * Saved frame for a suspended stopPreview call of CameraController. When resumed, invokeSuspend
 * keeps the awaited value in result and re-enters stopPreview with 0L and this frame, so the call
 * continues from label.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopPreviewContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final CameraController controller;

    public StopPreviewContinuation(CameraController cameraController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = cameraController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming. The lower bits of label are left
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.controller.stopPreview(0L, this);
    }
}
