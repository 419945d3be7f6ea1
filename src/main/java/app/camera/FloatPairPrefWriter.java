/*
 * DataStore edit block that writes two floats, fixed at construction, as the lower and upper
 * edge-detection thresholds. create gives a fresh copy bound to the MutablePreferences being
 * edited, and invoke runs it immediately, so both keys change within one edit.
 */
package app.camera;

import androidx.datastore.preferences.core.MutablePreferences;

import videosettings.PlayerPreferenceKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FloatPairPrefWriter extends SuspendLambda implements Function2 {
    /**
     * Stored under the lower-threshold key; nothing here checks that it is not above secondValue.
     */
    public final float firstValue;
    public final float secondValue;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        var writer = new FloatPairPrefWriter(firstValue, secondValue, completion);
        writer.mutablePreferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FloatPairPrefWriter) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Filled in by create from the edit's first argument; an instance built by the constructor
     * alone leaves it null.
     */
    public Object mutablePreferences;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.mutablePreferences;
        // Both sets happen in the same DataStore edit, which is applied atomically, so readers see
        // both thresholds change together.
        mutablePreferences.set(PlayerPreferenceKeys.getEdgeDetectionLowerThresholdKey(), firstValue);
        mutablePreferences.set(PlayerPreferenceKeys.getEdgeDetectionUpperThresholdKey(), secondValue);
        return Unit.INSTANCE;
    }

    public FloatPairPrefWriter(float firstValue, float secondValue, Continuation completion) {
        super(2, completion);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
