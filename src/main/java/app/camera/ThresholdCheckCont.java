package app.camera;

import app.graphics.BitmapUtils;
import app.media.Sample;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Decides whether a large bitmap is needed for the sample; a null sample always gives false.
 */
public final class ThresholdCheckCont extends SuspendLambda implements Function2 {
    public final Sample params;
    public final int channel;

    public ThresholdCheckCont(Sample sample, int channel, Continuation continuation) {
        super(2, continuation);
        this.params = sample;
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThresholdCheckCont(this.params, this.channel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ThresholdCheckCont) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Sample params = this.params;
        boolean result;
        if (params != null) {
            // Integer division truncates: frameRate 30 gives 333333. A frameRate of 0 throws
            // ArithmeticException, which fails the coroutine.
            int sum = 10000000 / params.frameRate;
            int amount = channel;
            result = BitmapUtils.shouldUseLargeBitmap(params.threshold, amount, sum);
        } else {
            result = false;
        }
        // The boolean is boxed on return.
        return result;
    }
}
