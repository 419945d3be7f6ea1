/*
 * Coroutine body that decides whether a large bitmap should be used for a sample. It derives a
 * frame interval from the sample's frame rate and passes it, with the sample threshold and the
 * channel, to BitmapUtils.shouldUseLargeBitmap; with no sample the answer is false. create does
 * not keep its scope argument, because the body never uses it.
 */
package app.camera;

import app.graphics.BitmapUtils;
import app.media.Sample;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThresholdCheckCont extends SuspendLambda implements Function2 {
    public final Sample sample;
    public final int channel;

    public ThresholdCheckCont(Sample sample, int channel, Continuation continuation) {
        super(2, continuation);
        this.sample = sample;
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThresholdCheckCont(this.sample, this.channel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ThresholdCheckCont) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean result;
        if (sample != null) {
            // Integer division: at 30 frames per second the interval is 10000000 / 30 = 333333. A
            // frameRate of 0 throws ArithmeticException, which propagates to the caller.
            int interval = 10000000 / sample.frameRate;
            result = BitmapUtils.shouldUseLargeBitmap(sample.threshold, channel, interval);
        } else {
            result = false;
        }
        // Autoboxed to Boolean as the coroutine result.
        return result;
    }
}
