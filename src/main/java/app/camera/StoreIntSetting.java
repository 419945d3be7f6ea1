/*
 * Suspend lambda for a DataStore edit that stores the id of a captured ChipOption under the frame
 * rate key. create copies the option into a new instance holding the MutablePreferences, and
 * invoke runs its body immediately.
 */
package app.camera;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import model.ChipOption;
import androidx.datastore.preferences.core.MutablePreferences;
import videosettings.PlayerPreferenceKeys;
import kotlin.ResultKt;

public final class StoreIntSetting extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * create assigns the MutablePreferences being edited here.
     */
    public Object preferences;

    /**
     * Only the option's id is written, not the option itself.
     */
    public final ChipOption option;

    public StoreIntSetting(ChipOption chipOption, Continuation continuation) {
        super(2, continuation);
        this.option = chipOption;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreIntSetting lambda = new StoreIntSetting(this.option, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the id is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(PlayerPreferenceKeys.frameRateKey, this.option.id);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call goes through create, so the same captured option is written each time.
        StoreIntSetting storeIntSetting = (StoreIntSetting) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storeIntSetting.invokeSuspend(unit);
        return unit;
    }
}
