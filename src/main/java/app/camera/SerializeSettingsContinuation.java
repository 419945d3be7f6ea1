/*
 * Suspend lambda that writes one camera format choice into a DataStore preferences edit as a JSON
 * string. create copies the captured width, height, frame rate, format and controller into a fresh
 * instance and attaches the MutablePreferences. invokeSuspend builds a FormatSettings from those
 * values, encodes it with the controller's lazily created JSON format, and stores the text under
 * the controller's setting key. The encoder writes into a char buffer that is borrowed from a
 * shared pool and handed back afterwards.
 */
package app.camera;

import kotlin.Unit;
import collections.ArrayStack;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import encoding.CharArrayPool;
import encoding.CharPools;
import encoding.JsonEncoder;
import encoding.WriteMode;
import kotlin.jvm.functions.Function2;
import json.JsonFormat;
import json.JsonOutput;
import model.FormatKind;
import model.FormatSettings;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.Intrinsics;
import serialization.Serializer;
import text.PooledStringBuilder;
import kotlin.ResultKt;

public final class SerializeSettingsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Receiver of the lambda. create sets it to the MutablePreferences being edited, and
     * invokeSuspend casts it back.
     */
    public Object preferences;

    public final int width;

    public final int height;

    public final int frameRate;

    public final FormatKind format;
    public final CameraController controller;

    public SerializeSettingsContinuation(int width, int height, int frameRate, FormatKind formatKind, CameraController cameraController, Continuation continuation) {
        super(2, continuation);
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.format = formatKind;
        this.controller = cameraController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FormatKind formatKind = this.format;
        CameraController cameraController = this.controller;
        SerializeSettingsContinuation lambda = new SerializeSettingsContinuation(this.width, this.height, this.frameRate, formatKind, cameraController, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any encoding or write.
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefs = (MutablePreferences) this.preferences;
        FormatSettings formatSettings = new FormatSettings(this.width, this.height, this.frameRate, this.format);
        Preferences.Key prefKey = (Preferences.Key) this.controller.settingKey.getValue();
        JsonFormat jsonFormat = (JsonFormat) this.controller.codecLazy.getValue();
        Serializer serializer = (Serializer) FormatSettings.Companion.serializer();
        jsonFormat.getClass();
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        PooledStringBuilder builder = new PooledStringBuilder(2, (byte) 0);
        CharArrayPool pool = CharPools.shared;
        char[] chars;
        // The pool is shared, so taking a buffer and lowering the pool's size count happen
        // together under its lock. An empty pool leaves chars null.
        synchronized (pool) {
            ArrayStack buffers = pool.buffers;
            boolean empty = buffers.isEmpty();
            chars = null;
            char[] reused = (char[]) (empty ? null : buffers.removeLast());
            if (reused != null) {
                pool.size -= reused.length;
                chars = reused;
            }
        }
        // With no pooled buffer to reuse, encoding starts in a new 128-char array.
        builder.buffer = chars == null ? new char[128] : chars;
        String string;
        try {
            WriteMode writeMode = WriteMode.OBJ;
            JsonEncoder[] encoders = new JsonEncoder[WriteMode.entries.count()];
            // The encoder array has one slot per WriteMode entry, and the top-level value is
            // written in object mode.
            new JsonEncoder(new JsonOutput(builder), jsonFormat, writeMode, encoders).encodeValue(serializer, formatSettings);
            string = builder.toString();
        } finally {
            // This runs even when encoding throws, so the builder is released whether or not a
            // string was produced.
            builder.release();
        }
        // The JSON text replaces any earlier value under the setting key within this edit.
        prefs.set(prefKey, string);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a fresh instance through create and runs its body right away with Unit, so
        // every call writes the same captured values.
        SerializeSettingsContinuation lambda = (SerializeSettingsContinuation) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
