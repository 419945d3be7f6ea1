/*
 * Suspend lambda for a DataStore edit that stores the id of a captured SizeOption under the
 * stretch key. create copies the option into a new instance that carries the MutablePreferences,
 * and invoke runs that instance's body straight away.
 */
package app.camera;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import model.SizeOption;
import androidx.datastore.preferences.core.MutablePreferences;
import videosettings.PlayerPreferenceKeys;
import kotlin.ResultKt;

public final class StoreSizeSetting extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * This is the preferences being edited, set by create and null before that.
     */
    public Object preferences;

    /**
     * Only the id of this option is persisted, under the stretch key.
     */
    public final SizeOption option;

    public StoreSizeSetting(SizeOption sizeOption, Continuation continuation) {
        super(2, continuation);
        this.option = sizeOption;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreSizeSetting lambda = new StoreSizeSetting(this.option, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown first, so nothing is stored after it.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(PlayerPreferenceKeys.stretchKey, this.option.id);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps the written id tied to the option captured here.
        StoreSizeSetting storeSizeSetting = (StoreSizeSetting) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storeSizeSetting.invokeSuspend(unit);
        return unit;
    }
}
