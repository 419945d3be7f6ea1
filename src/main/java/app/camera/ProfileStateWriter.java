/*
 * DataStore edit block that saves a visual-effect choice together with an optional LUT source. It
 * writes info.value under the visual-effect key on every run. It then stores the source's URI
 * string under the LUT URI key, or removes that key when no source was given. create binds a copy
 * to the MutablePreferences being edited and invoke runs it immediately, so both changes belong to
 * one edit.
 */
package app.camera;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.files.Source;
import app.model.Option;
import videosettings.PlayerPreferenceKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProfileStateWriter extends SuspendLambda implements Function2 {
    public final Option info;
    /**
     * Nullable; null clears any saved LUT URI instead of leaving the old one in place.
     */
    public final Source profile;
    public Object mutablePreferences;

    public ProfileStateWriter(Option info, Source profile, Continuation completion) {
        super(2, completion);
        this.info = info;
        this.profile = profile;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ProfileStateWriter writer = new ProfileStateWriter(info, profile, completion);
        writer.mutablePreferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProfileStateWriter) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        MutablePreferences mutablePreferences = (MutablePreferences) this.mutablePreferences;
        mutablePreferences.set(PlayerPreferenceKeys.getVisualEffectKey(), info.value);
        Source profile = this.profile;
        if (profile == null) {
            Preferences.Key key = PlayerPreferenceKeys.getLutUriKey();
            mutablePreferences.remove(key);
            return Unit.INSTANCE;
        } else {
            // Saved as the URI's string form.
            mutablePreferences.set(PlayerPreferenceKeys.getLutUriKey(), profile.getUri().toString());
            return Unit.INSTANCE;
        }
    }
}
