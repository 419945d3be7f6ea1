/*
 * Saved frame for a suspended pickBestFormat call of CameraController. Its aspectRatio, formats,
 * deadline and index fields outlive the suspension. On resume, invokeSuspend stores the awaited
 * result in result and calls pickBestFormat again, handing over this frame as the continuation.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;
import model.AspectRatio;

public final class PickBestFormatContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public AspectRatio aspectRatio;

    public List formats;

    public long deadline;
    public int index;
    public final CameraController controller;

    public PickBestFormatContinuation(CameraController cameraController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = cameraController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming, and the lower bits of label are kept.
        // pickBestFormat receives zero and null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.controller.pickBestFormat(0, null, 0L, this);
    }
}
