package app.camera;

import app.common.UnitValue;
import continuations.ContinuationHandle;
import coroutines.SuspendingLambda;
import functions.ComposableFunction2;
import prefstore.MutablePrefs;
import videosettings.PlayerPreferenceKeys;
import utils.KotlinSupport;

/**
 * Preference edit block that stores the boolean under hardwareBufferTestingKey.
 */
public final class StoreBooleanSetting extends SuspendingLambda implements ComposableFunction2 {

    public Object preferences;

    public final boolean value;

    public StoreBooleanSetting(boolean value, ContinuationHandle continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        StoreBooleanSetting lambda = new StoreBooleanSetting(this.value, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resume value is rethrown before any write.
        KotlinSupport.throwOnFailure(obj);
        ((MutablePrefs) this.preferences).set(PlayerPreferenceKeys.hardwareBufferTestingKey, this.value);
        return UnitValue.INSTANCE;
    }

    /**
     * Makes a copy bound to the given preferences and runs it immediately. The result is always
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreBooleanSetting storeBooleanSetting = (StoreBooleanSetting) create((MutablePrefs) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        storeBooleanSetting.invokeSuspend(unit);
        return unit;
    }
}
