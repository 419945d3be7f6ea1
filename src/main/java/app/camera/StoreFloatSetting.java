/*
 * Suspend lambda for a DataStore edit that stores one captured float under the app volume factor
 * key. create copies the float into a new instance that holds the MutablePreferences, and invoke
 * runs that instance's body immediately.
 */
package app.camera;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import videosettings.PlayerPreferenceKeys;
import kotlin.ResultKt;

public final class StoreFloatSetting extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * This is set by create to the preferences being edited and is null on a constructor-made
     * instance.
     */
    public Object preferences;

    public final float value;

    public StoreFloatSetting(float value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreFloatSetting lambda = new StoreFloatSetting(this.value, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the float is stored.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(PlayerPreferenceKeys.appVolumeFactorKey, this.value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call means the captured float is written unchanged every time.
        StoreFloatSetting storeFloatSetting = (StoreFloatSetting) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storeFloatSetting.invokeSuspend(unit);
        return unit;
    }
}
