/*
 * Saved frame for a suspended setWhiteBalance call of CameraController. temperature, tint, effect
 * and timestamp are held across the suspension. On resume, invokeSuspend stores the awaited value
 * in result and re-enters setWhiteBalance with this frame as the continuation.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import model.EffectOption;

public final class SetWhiteBalanceContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public float temperature;

    public float tint;

    public EffectOption effect;
    public long timestamp;
    public final CameraController controller;

    public SetWhiteBalanceContinuation(CameraController cameraController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = cameraController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming, and the lower bits of label are kept.
        // setWhiteBalance receives null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return this.controller.setWhiteBalance(null, 0.0f, 0.0f, 0L, this);
    }
}
