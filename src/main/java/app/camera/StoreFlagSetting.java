package app.camera;

import app.common.UnitValue;
import continuations.ContinuationHandle;
import coroutines.SuspendingLambda;
import functions.ComposableFunction2;
import prefstore.MutablePrefs;
import videosettings.PlayerPreferenceKeys;
import utils.KotlinSupport;

/**
 * Preference edit block that stores the boolean under rememberConfigurationKey.
 */
public final class StoreFlagSetting extends SuspendingLambda implements ComposableFunction2 {

    public Object preferences;

    public final boolean value;

    public StoreFlagSetting(boolean value, ContinuationHandle continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        StoreFlagSetting lambda = new StoreFlagSetting(this.value, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resume value is rethrown before anything is written.
        KotlinSupport.throwOnFailure(obj);
        ((MutablePrefs) this.preferences).set(PlayerPreferenceKeys.rememberConfigurationKey, this.value);
        return UnitValue.INSTANCE;
    }

    /**
     * Makes a copy bound to the given preferences and runs it straight through. The result is
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreFlagSetting storeFlagSetting = (StoreFlagSetting) create((MutablePrefs) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        storeFlagSetting.invokeSuspend(unit);
        return unit;
    }
}
