/*
 * Saved frame for a suspended setIntensity call of CameraController. Once resumed, invokeSuspend
 * keeps the awaited value in result and calls setIntensity again with 0.0f and this frame, so the
 * call continues from label.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetIntensityContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final CameraController controller;

    public SetIntensityContinuation(CameraController cameraController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = cameraController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming. The lower bits of label stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.controller.setIntensity(0.0f, this);
    }
}
