/*
 * A preferences edit block that saves a visual effect and its optional LUT together. invoke gets
 * the MutablePreferences under edit and a continuation, builds a bound copy through create and
 * runs its body with Unit. The body writes effect.id under visualEffectKey. It then either writes
 * the LUT id's string under lutUriKey or removes that key. Both changes belong to the same
 * DataStore edit, so they are committed together.
 */
package app.camera;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import luts.LutEntry;
import model.EffectOption;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.Intrinsics;
import videosettings.PlayerPreferenceKeys;
import kotlin.ResultKt;

/**
 * Preference edit block that stores the effect id and either sets or removes the LUT preference.
 */
public final class StoreEffectAndLutSetting extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object preferences;

    public final EffectOption effect;

    /**
     * May be null, meaning no LUT; in that case the body removes lutUriKey instead of writing it.
     */
    public final LutEntry lut;

    public StoreEffectAndLutSetting(EffectOption effectOption, LutEntry lutEntry, Continuation continuation) {
        super(2, continuation);
        this.effect = effectOption;
        this.lut = lutEntry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreEffectAndLutSetting lambda = new StoreEffectAndLutSetting(this.effect, this.lut, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resume value is rethrown before either key is written.
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefs = (MutablePreferences) this.preferences;
        // effect must be non-null; a null effect throws here, before lutUriKey is touched.
        prefs.set(PlayerPreferenceKeys.visualEffectKey, this.effect.id);
        LutEntry lutEntry = this.lut;
        if (lutEntry != null) {
            // The LUT's id is stored as its string form.
            prefs.set(PlayerPreferenceKeys.lutUriKey, lutEntry.id.toString());
        } else {
            // With no LUT the key is removed, not set to an empty value, so later reads find it
            // absent.
            Preferences.Key prefKey = PlayerPreferenceKeys.lutUriKey;
            Intrinsics.checkNotNullParameter(prefKey, "key");
            // The preferences must be mutable before their map is edited directly.
            prefs.checkNotFrozen$datastore_preferences_core();
            // Removing a key that is already absent leaves the map unchanged, so repeating this
            // branch has no further effect.
            prefs.getPreferencesMap$datastore_preferences_core().remove(prefKey);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreEffectAndLutSetting storeEffectAndLutSetting = (StoreEffectAndLutSetting) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body contains no suspension point, so its result is dropped and Unit is returned
        // directly.
        storeEffectAndLutSetting.invokeSuspend(unit);
        return unit;
    }
}
