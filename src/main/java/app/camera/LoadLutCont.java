/*
 * Holds a suspended loadLut call of UvcCameraViewModel. When the awaited work completes,
 * invokeSuspend records the resumed value in params and re-enters loadLut with two null arguments
 * and this object.
 */
package app.camera;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended loadLut call.
 */
public final class LoadLutCont extends ContinuationImpl {

    public Object params;

    public int label;

    public final UvcCameraViewModel viewModel;

    public LoadLutCont(UvcCameraViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.params = result;
        // The sign bit marks a resume, so loadLut continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadLut(null, null, this);
    }
}
