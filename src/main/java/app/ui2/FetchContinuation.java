/*
 * Continuation used while VideoSettingsStore.fetch is suspended; on resumption it stores the
 * delivered value in result and calls fetch again with itself.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import videosettings.VideoSettingsStore;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VideoSettingsStore videoSettingsStore;

    public FetchContinuation(VideoSettingsStore videoSettingsStore,
                       Continuation continuation) {
        super(continuation);
        this.videoSettingsStore = videoSettingsStore;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        this.result = arg1;
        int label = this.label;
        // Sets the sign bit of label and keeps its lower bits, so fetch sees both when it reads
        // this continuation.
        this.label = label | Integer.MIN_VALUE;
        return videoSettingsStore.fetch(null, this);
    }
}
