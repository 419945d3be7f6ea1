/*
 * Suspend lambda for a DataStore edit that stores the ids of a captured color space option and a
 * captured video range option under two separate keys. create copies both options into a new
 * instance holding the MutablePreferences, and invoke runs its body at once, so both keys are set
 * inside the same edit.
 */
package app.camera;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import model.ColorSpaceOption;
import model.VideoRangeOption;
import androidx.datastore.preferences.core.MutablePreferences;
import videosettings.PlayerPreferenceKeys;
import kotlin.ResultKt;

public final class StoreTwoIntSettings extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * create sets this to the MutablePreferences being edited.
     */
    public Object preferences;

    public final ColorSpaceOption colorSpace;

    public final VideoRangeOption videoRange;

    public StoreTwoIntSettings(ColorSpaceOption colorSpaceOption, VideoRangeOption videoRangeOption, Continuation continuation) {
        super(2, continuation);
        this.colorSpace = colorSpaceOption;
        this.videoRange = videoRangeOption;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreTwoIntSettings lambda = new StoreTwoIntSettings(this.colorSpace, this.videoRange, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before either key is touched.
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefs = (MutablePreferences) this.preferences;
        // The two keys are set one after the other in the same edit, so a single DataStore
        // transaction carries both values rather than two separate writes.
        prefs.set(PlayerPreferenceKeys.colorSpaceKey, this.colorSpace.id);
        prefs.set(PlayerPreferenceKeys.videoRangeKey, this.videoRange.id);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies both captured options, so each call writes the same pair of ids.
        StoreTwoIntSettings storeTwoIntSettings = (StoreTwoIntSettings) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storeTwoIntSettings.invokeSuspend(unit);
        return unit;
    }
}
