/*
 * A preferences edit block that writes one aspect ratio into a DataStore edit. A caller invokes it
 * with the MutablePreferences under edit and a continuation. invoke clones the block through
 * create, binding the preferences to the clone, and runs the clone's body at once with Unit. The
 * body stores info.value under the aspect-ratio key and returns Unit.
 */
package app.camera;

import androidx.datastore.preferences.core.MutablePreferences;

import app.model.AspectRatio;
import videosettings.PlayerPreferenceKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Edit block that stores the chosen AspectRatio's value under the aspect-ratio key.
 */
public final class AspectRatioStateWriter extends SuspendLambda implements Function2 {

    /**
     * The ratio captured when the block is built. Every clone made by create shares it, so all
     * runs write the same value.
     */
    public final AspectRatio info;
    public Object preferences;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets a new instance bound to that run's preferences; this instance is left
        // unchanged.
        AspectRatioStateWriter writer = new AspectRatioStateWriter(info, completion);
        writer.preferences = value;
        return writer;
    }
    @Override
    public final Object invoke(Object value1, Object value2) {
        return ((AspectRatioStateWriter) create((MutablePreferences) value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // info must be non-null; a null ratio throws on the write below and fails the edit.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) preferences).set(PlayerPreferenceKeys.getAspectRatioKey(), info.value);
        return Unit.INSTANCE;
    }

    public AspectRatioStateWriter(AspectRatio info, Continuation completion) {
        super(2, completion);
        this.info = info;
    }
}
