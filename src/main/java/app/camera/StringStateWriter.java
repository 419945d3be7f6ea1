/*
 * DataStore edit block that stores one string, fixed at construction, under the control-buttons
 * preference key. create makes a copy bound to the MutablePreferences being edited, and invoke
 * runs that copy immediately, so the write happens inside the caller's edit.
 */
package app.camera;

import androidx.datastore.preferences.core.MutablePreferences;

import videosettings.PlayerPreferenceKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StringStateWriter extends SuspendLambda implements Function2 {

    /**
     * Null until create sets the edit target.
     */
    public Object preferences;

    /**
     * Written as given; no format check is done here, so its content is up to the caller.
     */
    public final String value;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        StringStateWriter writer = new StringStateWriter(value, continuation);
        writer.preferences = obj;
        return writer;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((StringStateWriter) create((MutablePreferences) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        preferences.set(PlayerPreferenceKeys.getControlButtonsKey(), value);
        return Unit.INSTANCE;
    }

    public StringStateWriter(String value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }
}
