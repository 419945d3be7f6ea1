package app.camera;

import app.common.UnitValue;
import continuations.ContinuationHandle;
import coroutines.SuspendingLambda;
import functions.ComposableFunction2;
import model.StyleOption;
import prefstore.MutablePrefs;
import videosettings.PlayerPreferenceKeys;
import utils.KotlinSupport;

/**
 * Preference edit block that stores the chosen style option's id under superResolutionKey.
 */
public final class StoreSuperResolutionSetting extends SuspendingLambda implements ComposableFunction2 {

    public Object preferences;

    public final StyleOption option;

    public StoreSuperResolutionSetting(StyleOption styleOption, ContinuationHandle continuation) {
        super(2, continuation);
        this.option = styleOption;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        StoreSuperResolutionSetting lambda = new StoreSuperResolutionSetting(this.option, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resume value is rethrown before the preference is written.
        KotlinSupport.throwOnFailure(obj);
        ((MutablePrefs) this.preferences).set(PlayerPreferenceKeys.superResolutionKey, new Integer(this.option.id));
        return UnitValue.INSTANCE;
    }

    /**
     * Makes a copy bound to the given preferences and runs it immediately. The result is always
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreSuperResolutionSetting storeSuperResolutionSetting = (StoreSuperResolutionSetting) create((MutablePrefs) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        storeSuperResolutionSetting.invokeSuspend(unit);
        return unit;
    }
}
