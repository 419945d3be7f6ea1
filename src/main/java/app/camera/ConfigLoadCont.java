/*
 * Continuation frame for AssetConfigLoader.loadConfig; it holds the resumed value and a label so
 * the loader can continue where it suspended.
 */
package app.camera;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigLoadCont extends ContinuationImpl {

    public Object result;

    public int state;

    public final AssetConfigLoader loader;

    public ConfigLoadCont(AssetConfigLoader loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as being resumed rather than newly created.
        this.state |= Integer.MIN_VALUE;
        Object outcome = AssetConfigLoader.loadConfig(this.loader, this);
        // A suspension marker passes through unchanged; any other outcome is wrapped in Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
