package app.camera;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import app.io.ReaderExt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the asset named by loader.fileName and emits its text to loader.textFlow; the Result holds
 * TRUE on success.
 */
public final class AssetTextReader extends SuspendLambda implements Function2 {
    public final AssetConfigLoader loader;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        AssetTextReader reader = new AssetTextReader(loader, completion);
        reader.scope = value;
        return reader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AssetTextReader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object scope;

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        CoroutineScope scope = (CoroutineScope) this.scope;
        AssetConfigLoader loader = this.loader;
        Object result;
        try {
            // Read asset file
            BufferedReader reader = new BufferedReader(new InputStreamReader(loader.profile.getApp().getAssets().open(loader.fileName)));
            String resultText;
            try {
                resultText = CollectionsKt.g0(ReaderExt.lines(reader), "\n", null, null, null, 62);
            } catch (Throwable t) {
                // Close the reader, keeping the read error as the primary one
                CloseableKt.closeFinally(reader, t);
                // Rethrown after closing; the outer catch turns it into a failed Result.
                throw t;
            }
            // Close reader
            reader.close();
            // The reader is closed before emitting, so a slow collector does not keep the asset
            // open.
            loader.textFlow.emit(resultText);
            result = Boolean.TRUE;
        } catch (Throwable t) {
            // Any failure from opening, reading or emitting becomes a failed Result; nothing is
            // thrown to the caller.
            result = ResultKt.createFailure(t);
        }
        return new Result(result);
    }

    public AssetTextReader(AssetConfigLoader loader, Continuation completion) {
        super(2, completion);
        this.loader = loader;
    }
}
