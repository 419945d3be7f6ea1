package app.camera;

import app.common.UnitValue;
import continuations.ContinuationHandle;
import coroutines.SuspendingLambda;
import functions.ComposableFunction2;
import model.ColorSpaceOption;
import model.VideoRangeOption;
import prefstore.MutablePrefs;
import videosettings.PlayerPreferenceKeys;
import utils.KotlinSupport;

/**
 * Preference edit block that stores both the color space id and the video range id in one edit.
 */
public final class StoreTwoIntSettings extends SuspendingLambda implements ComposableFunction2 {

    public Object preferences;

    public final ColorSpaceOption colorSpace;

    public final VideoRangeOption videoRange;

    public StoreTwoIntSettings(ColorSpaceOption colorSpaceOption, VideoRangeOption videoRangeOption, ContinuationHandle continuation) {
        super(2, continuation);
        this.colorSpace = colorSpaceOption;
        this.videoRange = videoRangeOption;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        StoreTwoIntSettings lambda = new StoreTwoIntSettings(this.colorSpace, this.videoRange, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resume value is rethrown first, so neither key is written.
        KotlinSupport.throwOnFailure(obj);
        MutablePrefs prefs = (MutablePrefs) this.preferences;
        // Color space is written first, then video range. Both are set within the same preferences
        // object.
        prefs.set(PlayerPreferenceKeys.colorSpaceKey, new Integer(this.colorSpace.id));
        prefs.set(PlayerPreferenceKeys.videoRangeKey, new Integer(this.videoRange.id));
        return UnitValue.INSTANCE;
    }

    /**
     * Makes a copy bound to the given preferences and runs it immediately. It always returns Unit,
     * never the block's own result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreTwoIntSettings storeTwoIntSettings = (StoreTwoIntSettings) create((MutablePrefs) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        storeTwoIntSettings.invokeSuspend(unit);
        return unit;
    }
}
