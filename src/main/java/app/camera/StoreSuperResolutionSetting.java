/*
 * A preferences edit block that records the chosen StyleOption's id under superResolutionKey.
 * create copies the block with the same option and binds the copy to one edit's
 * MutablePreferences. The instance the caller builds can be reused for any number of edits.
 */
package app.camera;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import model.StyleOption;
import androidx.datastore.preferences.core.MutablePreferences;
import videosettings.PlayerPreferenceKeys;
import kotlin.ResultKt;

/**
 * Preference edit block that stores the chosen style option's id under superResolutionKey.
 */
public final class StoreSuperResolutionSetting extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Null on a freshly constructed instance; create fills it on each copy with the edit's
     * preferences.
     */
    public Object preferences;

    /**
     * Shared by every copy. A null option throws at option.id and fails the edit.
     */
    public final StyleOption option;

    public StoreSuperResolutionSetting(StyleOption styleOption, Continuation continuation) {
        super(2, continuation);
        this.option = styleOption;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreSuperResolutionSetting lambda = new StoreSuperResolutionSetting(this.option, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resume value is rethrown before the preference is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(PlayerPreferenceKeys.superResolutionKey, this.option.id);
        return Unit.INSTANCE;
    }

    /**
     * Makes a copy bound to the given preferences and runs it immediately. The result is always
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreSuperResolutionSetting storeSuperResolutionSetting = (StoreSuperResolutionSetting) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Nothing in the body suspends, so Unit can be returned without checking what
        // invokeSuspend gave back.
        storeSuperResolutionSetting.invokeSuspend(unit);
        return unit;
    }
}
