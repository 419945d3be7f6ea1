/*
 * Holds a suspended startPreview call of UvcCameraViewModel; surface and timestamp are saved on
 * this object. When the awaited work completes, invokeSuspend records the resumed value in params.
 * It then calls startPreview again with a null first argument, 0L and this object.
 */
package app.camera;

import android.view.Surface;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended startPreview call; surface and timestamp are kept across the
 * suspension.
 */
public final class StartPreviewCont extends ContinuationImpl {

    public Object params;

    public final UvcCameraViewModel viewModel;

    public Surface surface;

    public long timestamp;

    public int label;

    public StartPreviewCont(UvcCameraViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.params = result;
        // The sign bit marks a resume, so startPreview continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.startPreview(null, 0L, this);
    }
}
