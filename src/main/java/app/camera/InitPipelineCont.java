/*
 * Holds a suspended initPipeline call of UvcCameraViewModel. When the awaited work completes,
 * invokeSuspend stores the resumed value in params and calls initPipeline again, passing this
 * object as its only argument.
 */
package app.camera;

import app.model.StreamInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended initPipeline call; streamInfo and scale are kept across the
 * suspension.
 */
public final class InitPipelineCont extends ContinuationImpl {

    public Object params;

    public int label;

    public StreamInfo streamInfo;

    public float scale;

    public final UvcCameraViewModel viewModel;

    public InitPipelineCont(UvcCameraViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored first, because initPipeline receives no argument but this object through which to
        // read the value.
        this.params = result;
        // The sign bit marks a resume, so initPipeline continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.initPipeline(this);
    }
}
