/*
 * Saved frame for a suspended prepareShader call of CameraController. On resume, invokeSuspend
 * stores the awaited value in result. It then re-enters prepareShader with zero and null arguments
 * and this frame, so the work goes on from label.
 */
package app.camera;

import app.common.ResultValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrepareShaderContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final CameraController controller;

    public PrepareShaderContinuation(CameraController cameraController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = cameraController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming, and the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        Object objPrepareShader = this.controller.prepareShader(0, 0, 0, null, this);
        // The suspended marker is passed through as is. Any other result is wrapped in
        // ResultValue.
        return objPrepareShader == CoroutineSingletons.COROUTINE_SUSPENDED ? objPrepareShader : new ResultValue(objPrepareShader);
    }
}
