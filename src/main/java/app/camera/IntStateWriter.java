/*
 * DataStore edit block that writes the int value of a ShapeOption under the night-mode preference
 * key. The option is fixed at construction; create binds a copy to the MutablePreferences being
 * edited and invoke runs that copy immediately, so the write lands inside the caller's edit.
 */
package app.camera;

import androidx.datastore.preferences.core.MutablePreferences;

import app.model.ShapeOption;
import videosettings.PlayerPreferenceKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IntStateWriter extends SuspendLambda implements Function2 {
    public final ShapeOption info;
    public Object mutablePreferences;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        IntStateWriter writer = new IntStateWriter(info, completion);
        writer.mutablePreferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IntStateWriter) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        MutablePreferences mutablePreferences = (MutablePreferences) this.mutablePreferences;
        // Only the option's int value is stored, not the option itself.
        mutablePreferences.set(PlayerPreferenceKeys.getNightModeKey(), info.value);
        return Unit.INSTANCE;
    }

    public IntStateWriter(ShapeOption info, Continuation completion) {
        super(2, completion);
        this.info = info;
    }
}
