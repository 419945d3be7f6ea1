/*
 * A preferences edit block that clears the hide-microphone-tip flag. invoke takes the
 * MutablePreferences being edited and a continuation, and makes a fresh block through create that
 * holds those preferences. It runs that block at once with Unit; the body writes false under the
 * hide-microphone-tip key and returns Unit. No values are captured, so every run makes the same
 * change.
 */
package app.camera;

import androidx.datastore.preferences.core.MutablePreferences;

import videosettings.PlayerPreferenceKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Edit block that resets the hide-microphone-tip flag; it captures no values.
 */
public final class MicrophoneTipResetWriter extends SuspendLambda implements Function2 {

    public Object preferences;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Arity 2 matches the preferences and continuation pair that invoke passes.
        MicrophoneTipResetWriter writer = new MicrophoneTipResetWriter(2, completion);
        writer.preferences = obj;
        return writer;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        return ((MicrophoneTipResetWriter) create((MutablePreferences) value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Always writes false, so the tip is shown again after this edit.
        ResultKt.throwOnFailure(result);

        ((MutablePreferences) this.preferences).set(PlayerPreferenceKeys.getHideMicrophoneTipKey(), false);
        return Unit.INSTANCE;
    }

    /**
     * arity goes straight to SuspendLambda; create passes 2 for the preferences and continuation.
     */
    public MicrophoneTipResetWriter(int arity, Continuation completion) {
        super(arity, completion);
    }
}
