/*
 * Suspend lambda for a DataStore edit that writes one captured boolean under the hardware buffer
 * testing key. create copies the value into a new instance holding the MutablePreferences, and
 * invoke runs that copy's body at once.
 */
package app.camera;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import videosettings.PlayerPreferenceKeys;
import kotlin.ResultKt;

public final class StoreBooleanSetting extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * create fills this with the preferences being edited; the constructor leaves it null.
     */
    public Object preferences;

    public final boolean value;

    public StoreBooleanSetting(boolean value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreBooleanSetting lambda = new StoreBooleanSetting(this.value, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(PlayerPreferenceKeys.hardwareBufferTestingKey, this.value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value written comes from the instance that create makes, which copies this one's
        // captured boolean.
        StoreBooleanSetting storeBooleanSetting = (StoreBooleanSetting) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storeBooleanSetting.invokeSuspend(unit);
        return unit;
    }
}
