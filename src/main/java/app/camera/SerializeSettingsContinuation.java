package app.camera;

import app.common.UnitValue;
import collections.ArrayStack;
import continuations.ContinuationHandle;
import coroutines.SuspendingLambda;
import encoding.CharArrayPool;
import encoding.CharPools;
import encoding.JsonEncoder;
import encoding.WriteMode;
import functions.ComposableFunction2;
import json.JsonFormat;
import json.JsonOutput;
import model.FormatKind;
import model.FormatSettings;
import prefstore.MutablePrefs;
import prefstore.PrefKey;
import runtime.Checks;
import serialization.Serializer;
import text.PooledStringBuilder;
import utils.KotlinSupport;

/**
 * Edit block that encodes width, height, frame rate and format as JSON and stores the text under
 * the controller's setting key.
 */
public final class SerializeSettingsContinuation extends SuspendingLambda implements ComposableFunction2 {

    public Object preferences;

    public final int width;

    public final int height;

    public final int frameRate;

    public final FormatKind format;
    public final CameraController controller;

    public SerializeSettingsContinuation(int width, int height, int frameRate, FormatKind formatKind, CameraController cameraController, ContinuationHandle continuation) {
        super(2, continuation);
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.format = formatKind;
        this.controller = cameraController;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        FormatKind formatKind = this.format;
        CameraController cameraController = this.controller;
        SerializeSettingsContinuation lambda = new SerializeSettingsContinuation(this.width, this.height, this.frameRate, formatKind, cameraController, continuation);
        lambda.preferences = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinSupport.throwOnFailure(obj);
        MutablePrefs prefs = (MutablePrefs) this.preferences;
        FormatSettings formatSettings = new FormatSettings(this.width, this.height, this.frameRate, this.format);
        PrefKey prefKey = (PrefKey) this.controller.settingKey.getValue();
        JsonFormat jsonFormat = (JsonFormat) this.controller.codecLazy.getValue();
        Serializer serializer = (Serializer) FormatSettings.Companion.serializer();
        // Calling getClass throws on a null codec before any buffer is taken from the pool.
        jsonFormat.getClass();
        Checks.requireNotNullArgument(serializer, "serializer");
        PooledStringBuilder builder = new PooledStringBuilder(2, (byte) 0);
        CharArrayPool pool = CharPools.shared;
        char[] chars;
        // Under the pool lock, the last pooled buffer is taken and its length is subtracted from
        // the pool size, so size counts only the characters still pooled.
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
        // When the pool is empty, a new 128-char buffer is allocated instead.
        builder.buffer = chars == null ? new char[128] : chars;
        String string;
        try {
            WriteMode writeMode = WriteMode.OBJ;
            // One encoder slot is allocated for each WriteMode entry.
            JsonEncoder[] encoders = new JsonEncoder[WriteMode.entries.count()];
            new JsonEncoder(new JsonOutput(builder), jsonFormat, writeMode, encoders).encodeValue(serializer, formatSettings);
            string = builder.toString();
        } finally {
            // Release runs whether or not encoding throws.
            builder.release();
        }
        // The preference is written only after encoding succeeds. On a failure the stored value is
        // left as it was.
        prefs.set(prefKey, string);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SerializeSettingsContinuation lambda = (SerializeSettingsContinuation) create((MutablePrefs) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
