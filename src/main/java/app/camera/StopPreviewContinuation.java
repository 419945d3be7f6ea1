package app.camera;

import coroutines.ContinuationBase;

public final class StopPreviewContinuation extends ContinuationBase {

    public int label;

    public Object result;

    public final CameraController controller;

    public StopPreviewContinuation(CameraController cameraController, ContinuationBase continuation) {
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
