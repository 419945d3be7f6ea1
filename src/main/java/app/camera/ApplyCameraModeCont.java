/*
 * Carries a suspended applyCameraMode call of UvcCameraViewModel. When the awaited work completes,
 * the coroutine runtime calls invokeSuspend with its result, which re-enters applyCameraMode with
 * this object so the call can resume.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended applyCameraMode call.
 */
public final class ApplyCameraModeCont extends ContinuationImpl {

    public Object params;

    public int label;

    public final UvcCameraViewModel viewModel;

    public ApplyCameraModeCont(UvcCameraViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.params = result;
        // The sign bit marks a resume, so applyCameraMode continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.applyCameraMode(null, this);
    }
}
