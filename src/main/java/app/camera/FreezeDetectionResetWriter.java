/*
 * A preferences edit block that turns freeze detection off. invoke receives the MutablePreferences
 * under edit and a continuation, and builds a fresh block through create bound to those
 * preferences. It runs that block's body at once, which writes false under the freeze-detection
 * key and returns Unit. The block captures nothing, so any instance makes the same edit.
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
 * Edit block that resets freeze detection; it captures no values.
 */
public final class FreezeDetectionResetWriter extends SuspendLambda implements Function2 {

    public Object preferences;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 matches the preferences and continuation pair that invoke passes.
        FreezeDetectionResetWriter writer = new FreezeDetectionResetWriter(2, continuation);
        writer.preferences = obj;
        return writer;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((FreezeDetectionResetWriter) create((MutablePreferences) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Always writes false; no path here enables the flag.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) preferences).set(PlayerPreferenceKeys.getFreezeDetectionKey(), false);
        return Unit.INSTANCE;
    }

    /**
     * The arity is handed straight to SuspendLambda; create always supplies 2.
     */
    public FreezeDetectionResetWriter(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
