/*
 * Saved frame for a suspended setControlValue call of CameraController. When the awaited step
 * completes, invokeSuspend keeps its value in result and re-enters setControlValue with two null
 * arguments and this frame.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetControlValueContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final CameraController controller;

    public SetControlValueContinuation(CameraController cameraController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = cameraController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming. The lower bits of label remain
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.controller.setControlValue(null, null, this);
    }
}
