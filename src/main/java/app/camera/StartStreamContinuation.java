/*
 * Saved frame for a suspended startStream call of CameraController. source and attempt are kept
 * across the suspension. On resume, invokeSuspend stores the awaited value in result and calls
 * startStream again with null and zero arguments and this frame.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartStreamContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public Object source;

    public int attempt;
    public final CameraController controller;

    public StartStreamContinuation(CameraController cameraController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = cameraController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming. The lower bits of label are kept as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.controller.startStream(null, 0, 0L, this);
    }
}
