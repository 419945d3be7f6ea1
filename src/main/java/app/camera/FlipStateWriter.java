/*
 * A preferences edit block that records a flip choice. invoke is handed the MutablePreferences
 * being edited and a continuation. It makes a bound copy through create and runs that copy's body
 * with Unit, which stores info.value under the flip key.
 */
package app.camera;

import androidx.datastore.preferences.core.MutablePreferences;

import app.model.FlipOption;
import videosettings.PlayerPreferenceKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Edit block that stores the chosen FlipOption's value under the flip key.
 */
public final class FlipStateWriter extends SuspendLambda implements Function2 {
    /**
     * Set by create on each copy. It holds the edit's MutablePreferences typed as Object, so
     * invokeSuspend casts it back before writing.
     */
    public Object mutablePreferences;
    public final FlipOption info;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets a new instance bound to that run's preferences; this instance is left
        // unchanged.
        FlipStateWriter writer = new FlipStateWriter(info, completion);
        writer.mutablePreferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any first argument other than MutablePreferences fails this cast with ClassCastException
        // before anything is written.
        return ((FlipStateWriter) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.mutablePreferences;
        // info must be non-null; a null option throws here and fails the edit.
        mutablePreferences.set(PlayerPreferenceKeys.getFlipKey(), info.value);
        return Unit.INSTANCE;
    }

    public FlipStateWriter(FlipOption info, Continuation completion) {
        super(2, completion);
        this.info = info;
    }
}
