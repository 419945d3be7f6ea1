/*
 * A preferences edit block that records the chosen OrientationOption's id under
 * graphicsBackendKey. Each run works on its own copy from create, which carries the same option
 * and the edit's MutablePreferences. The instance the caller builds therefore stays reusable
 * across edits.
 */
package app.camera;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import model.OrientationOption;
import androidx.datastore.preferences.core.MutablePreferences;
import videosettings.PlayerPreferenceKeys;
import kotlin.ResultKt;

/**
 * Preference edit block that stores the chosen orientation option's id under graphicsBackendKey.
 */
public final class StoreGraphicsBackendSetting extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Bound by create for one run; the cast in invokeSuspend expects MutablePreferences here.
     */
    public Object preferences;

    /**
     * Must be non-null; a null option throws when its id is read in the body, which fails the
     * edit.
     */
    public final OrientationOption option;

    public StoreGraphicsBackendSetting(OrientationOption orientationOption, Continuation continuation) {
        super(2, continuation);
        this.option = orientationOption;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreGraphicsBackendSetting lambda = new StoreGraphicsBackendSetting(this.option, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resume value is rethrown before the preference is touched.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(PlayerPreferenceKeys.graphicsBackendKey, this.option.id);
        return Unit.INSTANCE;
    }

    /**
     * Makes a copy bound to the given preferences and runs it at once. The return value is always
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreGraphicsBackendSetting storeGraphicsBackendSetting = (StoreGraphicsBackendSetting) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension points, so its return value can be ignored.
        storeGraphicsBackendSetting.invokeSuspend(unit);
        return unit;
    }
}
