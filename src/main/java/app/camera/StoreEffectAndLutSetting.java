package app.camera;

import app.common.UnitValue;
import continuations.ContinuationHandle;
import coroutines.SuspendingLambda;
import functions.ComposableFunction2;
import luts.LutEntry;
import model.EffectOption;
import prefstore.MutablePrefs;
import prefstore.PrefKey;
import runtime.Checks;
import videosettings.PlayerPreferenceKeys;
import utils.KotlinSupport;

/**
 * Preference edit block that stores the effect id and either sets or removes the LUT preference.
 */
public final class StoreEffectAndLutSetting extends SuspendingLambda implements ComposableFunction2 {

    public Object preferences;

    public final EffectOption effect;

    public final LutEntry lut;

    public StoreEffectAndLutSetting(EffectOption effectOption, LutEntry lutEntry, ContinuationHandle continuation) {
        super(2, continuation);
        this.effect = effectOption;
        this.lut = lutEntry;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        StoreEffectAndLutSetting lambda = new StoreEffectAndLutSetting(this.effect, this.lut, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resume value is rethrown before either key is written.
        KotlinSupport.throwOnFailure(obj);
        MutablePrefs prefs = (MutablePrefs) this.preferences;
        prefs.set(PlayerPreferenceKeys.visualEffectKey, this.effect.id);
        LutEntry lutEntry = this.lut;
        if (lutEntry != null) {
            // The LUT's id is stored as its string form.
            prefs.set(PlayerPreferenceKeys.lutUriKey, lutEntry.id.toString());
        } else {
            // With no LUT the key is removed, not set to an empty value, so later reads find it
            // absent.
            PrefKey prefKey = PlayerPreferenceKeys.lutUriKey;
            Checks.requireNotNullArgument(prefKey, "key");
            // The preferences must be mutable before their map is edited directly.
            prefs.ensureMutable();
            prefs.map.remove(prefKey);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreEffectAndLutSetting storeEffectAndLutSetting = (StoreEffectAndLutSetting) create((MutablePrefs) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        storeEffectAndLutSetting.invokeSuspend(unit);
        return unit;
    }
}
