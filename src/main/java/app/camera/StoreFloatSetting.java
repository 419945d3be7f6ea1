package app.camera;

import app.common.UnitValue;
import continuations.ContinuationHandle;
import coroutines.SuspendingLambda;
import functions.ComposableFunction2;
import prefstore.MutablePrefs;
import videosettings.PlayerPreferenceKeys;
import utils.KotlinSupport;

/**
 * Preference edit block that stores the float, boxed, under appVolumeFactorKey.
 */
public final class StoreFloatSetting extends SuspendingLambda implements ComposableFunction2 {

    public Object preferences;

    public final float value;

    public StoreFloatSetting(float value, ContinuationHandle continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        StoreFloatSetting lambda = new StoreFloatSetting(this.value, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resume value is rethrown before the volume factor is written.
        KotlinSupport.throwOnFailure(obj);
        ((MutablePrefs) this.preferences).set(PlayerPreferenceKeys.appVolumeFactorKey, new Float(this.value));
        return UnitValue.INSTANCE;
    }

    /**
     * Makes a copy bound to the given preferences and runs it immediately. It always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreFloatSetting storeFloatSetting = (StoreFloatSetting) create((MutablePrefs) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        storeFloatSetting.invokeSuspend(unit);
        return unit;
    }
}
