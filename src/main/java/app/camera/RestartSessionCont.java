/*
 * Holds a suspended restartSession call of UvcCameraViewModel. Once the awaited work completes,
 * invokeSuspend stores the resumed value in params and calls restartSession again, passing this
 * object as the only argument.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended restartSession call.
 */
public final class RestartSessionCont extends ContinuationImpl {

    public Object params;

    public int label;

    public final UvcCameraViewModel viewModel;

    public RestartSessionCont(UvcCameraViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.params = result;
        // The sign bit marks a resume, so restartSession continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.restartSession(this);
    }
}
