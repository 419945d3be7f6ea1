/*
 * DataStore edit block that stores one boolean, fixed at construction, under the favor-performance
 * preference key. create binds the MutablePreferences being edited to a fresh copy, and invoke
 * runs that copy at once, so the write happens inside the caller's edit.
 */
package app.camera;

import androidx.datastore.preferences.core.MutablePreferences;

import videosettings.PlayerPreferenceKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BoolStateWriter extends SuspendLambda implements Function2 {

    /**
     * Null until create assigns the edit target; invokeSuspend casts it to MutablePreferences.
     */
    public Object preferences;

    public final boolean state;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        BoolStateWriter writer = new BoolStateWriter(state, completion);
        writer.preferences = obj;
        return writer;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        return ((BoolStateWriter) create((MutablePreferences) value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) preferences).set(PlayerPreferenceKeys.getFavorPerformanceKey(), state);
        return Unit.INSTANCE;
    }

    public BoolStateWriter(boolean state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }
}
