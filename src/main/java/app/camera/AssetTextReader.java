/*
 * Coroutine body that loads a text asset for a TextViewModel. It opens loader.fileName from the
 * app's assets through loader.profile, joins the lines with "\n" and stores the text in
 * loader.textFlow. create copies the lambda with a new completion and the launching scope, and
 * invoke runs create and then invokeSuspend directly, so the body finishes without suspending. Any
 * throwable from opening, reading or publishing is caught and returned as a Kotlin Result failure
 * instead of being thrown.
 */
package app.camera;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import viewmodel.TextViewModel;

/**
 * Reads the asset named by loader.fileName and emits its text to loader.textFlow; the result is
 * TRUE on success, a failure otherwise.
 */
public final class AssetTextReader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared with every copy made by create; it supplies the app, the asset name and the flow that
     * receives the text.
     */
    public final TextViewModel loader;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        AssetTextReader reader = new AssetTextReader(loader, completion);
        reader.scope = value;
        return (Continuation) reader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AssetTextReader) (Continuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object scope;

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        Object result;
        try {
            // Read asset file
            BufferedReader reader = new BufferedReader(new InputStreamReader(loader.profile.getApp().getAssets().open(loader.fileName)));
            String resultText;
            try {
                // readLines strips line terminators, so joining with "\n" turns "\r\n" endings
                // into "\n" and drops a trailing newline; an empty asset gives "".
                resultText = String.join("\n", TextStreamsKt.readLines(reader));
            } catch (Throwable t) {
                // Close the reader, keeping the read error as the primary one
                CloseableKt.closeFinally(reader, t);
                // Rethrown so the outer catch turns it into a failure result.
                throw t;
            }
            // Close reader
            reader.close();
            // Reached only after the reader is closed, so a failed read never changes the flow.
            loader.textFlow.setValue(resultText);
            result = Boolean.TRUE;
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        return result;
    }

    public AssetTextReader(TextViewModel loader, Continuation completion) {
        super(2, completion);
        this.loader = loader;
    }
}
