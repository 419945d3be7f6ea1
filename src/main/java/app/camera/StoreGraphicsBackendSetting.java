package app.camera;

import app.common.UnitValue;
import continuations.ContinuationHandle;
import coroutines.SuspendingLambda;
import functions.ComposableFunction2;
import model.OrientationOption;
import prefstore.MutablePrefs;
import videosettings.PlayerPreferenceKeys;
import utils.KotlinSupport;

/**
 * Preference edit block that stores the chosen orientation option's id under graphicsBackendKey.
 */
public final class StoreGraphicsBackendSetting extends SuspendingLambda implements ComposableFunction2 {

    public Object preferences;

    public final OrientationOption option;

    public StoreGraphicsBackendSetting(OrientationOption orientationOption, ContinuationHandle continuation) {
        super(2, continuation);
        this.option = orientationOption;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        StoreGraphicsBackendSetting lambda = new StoreGraphicsBackendSetting(this.option, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resume value is rethrown before the preference is touched.
        KotlinSupport.throwOnFailure(obj);
        ((MutablePrefs) this.preferences).set(PlayerPreferenceKeys.graphicsBackendKey, new Integer(this.option.id));
        return UnitValue.INSTANCE;
    }

    /**
     * Makes a copy bound to the given preferences and runs it at once. The return value is always
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreGraphicsBackendSetting storeGraphicsBackendSetting = (StoreGraphicsBackendSetting) create((MutablePrefs) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        storeGraphicsBackendSetting.invokeSuspend(unit);
        return unit;
    }
}
