/*
 * Resumes VideoSettingsStore.fetch: invokeSuspend keeps the delivered value in result and
 * re-enters fetch with a null first argument and this continuation.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import videosettings.VideoSettingsStore;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VideoSettingsStore videoSettingsStore;

    public RetryContinuation(VideoSettingsStore videoSettingsStore,
                       Continuation continuation) {
        super(continuation);
        this.videoSettingsStore = videoSettingsStore;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        this.result = arg1;
        int label = this.label;
        // The sign bit is added to label, and its other 31 bits stay as they were.
        this.label = label | Integer.MIN_VALUE;
        return videoSettingsStore.fetch(null, this);
    }
}
