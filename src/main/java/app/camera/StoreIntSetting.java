package app.camera;

import app.common.UnitValue;
import continuations.ContinuationHandle;
import coroutines.SuspendingLambda;
import functions.ComposableFunction2;
import model.ChipOption;
import prefstore.MutablePrefs;
import videosettings.PlayerPreferenceKeys;
import utils.KotlinSupport;

/**
 * Preference edit block that stores the chosen option's id under frameRateKey.
 */
public final class StoreIntSetting extends SuspendingLambda implements ComposableFunction2 {

    public Object preferences;

    public final ChipOption option;

    public StoreIntSetting(ChipOption chipOption, ContinuationHandle continuation) {
        super(2, continuation);
        this.option = chipOption;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        StoreIntSetting lambda = new StoreIntSetting(this.option, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resume value is rethrown before anything is written.
        KotlinSupport.throwOnFailure(obj);
        ((MutablePrefs) this.preferences).set(PlayerPreferenceKeys.frameRateKey, new Integer(this.option.id));
        return UnitValue.INSTANCE;
    }

    /**
     * Makes a fresh copy bound to the given preferences and runs it straight through. It always
     * returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreIntSetting storeIntSetting = (StoreIntSetting) create((MutablePrefs) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        storeIntSetting.invokeSuspend(unit);
        return unit;
    }
}
