package app.camera;

import app.common.UnitValue;
import continuations.ContinuationHandle;
import coroutines.SuspendingLambda;
import functions.ComposableFunction2;
import model.SizeOption;
import prefstore.MutablePrefs;
import videosettings.PlayerPreferenceKeys;
import utils.KotlinSupport;

/**
 * Preference edit block that stores the chosen size option's id under stretchKey.
 */
public final class StoreSizeSetting extends SuspendingLambda implements ComposableFunction2 {

    public Object preferences;

    public final SizeOption option;

    public StoreSizeSetting(SizeOption sizeOption, ContinuationHandle continuation) {
        super(2, continuation);
        this.option = sizeOption;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        StoreSizeSetting lambda = new StoreSizeSetting(this.option, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resume value is rethrown before the stretch preference is
        // written.
        KotlinSupport.throwOnFailure(obj);
        ((MutablePrefs) this.preferences).set(PlayerPreferenceKeys.stretchKey, new Integer(this.option.id));
        return UnitValue.INSTANCE;
    }

    /**
     * Makes a copy bound to the given preferences and runs it at once. The return value is always
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreSizeSetting storeSizeSetting = (StoreSizeSetting) create((MutablePrefs) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        storeSizeSetting.invokeSuspend(unit);
        return unit;
    }
}
