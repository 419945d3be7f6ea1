/*
 * DataStore edit block that saves a FloatTriple as three float preferences whose keys come from
 * the UvcCameraViewModel. create makes a copy bound to the MutablePreferences being edited, and
 * invoke runs it right away without suspending. The keys are read from the view model when the
 * write runs, and first, second and third go to firstKey, secondKey and thirdKey respectively.
 */
package app.camera;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.model.FloatTriple;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FloatTripleWriter extends SuspendLambda implements Function2 {
    /**
     * Used only for its three key holders; no other view model state is read or changed.
     */
    public final UvcCameraViewModel controller;
    public final FloatTriple info;
    public Object preferences;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        var writer = new FloatTripleWriter(controller, info, completion);
        writer.preferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FloatTripleWriter) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // Cast here because create stores the edit target as Object.
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        UvcCameraViewModel viewModel = this.controller;
        // Store the three values of the FloatTriple under the view model's preference keys
        preferences.set((Preferences.Key) viewModel.firstKey.getValue(), info.first);
        preferences.set((Preferences.Key) viewModel.secondKey.getValue(), info.second);
        preferences.set((Preferences.Key) viewModel.thirdKey.getValue(), info.third);
        return Unit.INSTANCE;
    }

    public FloatTripleWriter(UvcCameraViewModel cameraViewModel, FloatTriple floatTriple, Continuation continuation) {
        super(2, continuation);
        this.controller = cameraViewModel;
        this.info = floatTriple;
    }
}
