/*
 * Suspend lambda for a DataStore edit that writes one captured boolean under the remember
 * configuration key. create pairs a copy of the value with the MutablePreferences, and invoke runs
 * that copy's body directly.
 */
package app.camera;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import videosettings.PlayerPreferenceKeys;
import kotlin.ResultKt;

public final class StoreFlagSetting extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * This holds the edit's MutablePreferences only after create has set it.
     */
    public Object preferences;

    public final boolean value;

    public StoreFlagSetting(boolean value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreFlagSetting lambda = new StoreFlagSetting(this.value, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown first, so no write follows it.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(PlayerPreferenceKeys.rememberConfigurationKey, this.value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, which keeps the captured value fixed across repeated
        // invocations.
        StoreFlagSetting storeFlagSetting = (StoreFlagSetting) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storeFlagSetting.invokeSuspend(unit);
        return unit;
    }
}
