/*
 * A suspend block that forwards each Option it is invoked with into owner.exposureFlow. invoke
 * takes the Option and a continuation, and create builds a fresh block carrying that Option.
 * invokeSuspend then emits the Option and returns Unit.
 */
package app.camera;

import app.model.Option;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Forwards one Option into owner.exposureFlow.
 */
public final class ExposurePublishCont extends SuspendLambda implements Function2 {

    /**
     * The Option bound by create for this run. It stays null on an instance built only through the
     * constructor.
     */
    public Object value;
    /**
     * The view model whose exposureFlow receives the values. create passes it on to each new
     * block.
     */
    public final UsbDeviceViewModel owner;

    public ExposurePublishCont(UsbDeviceViewModel usbDeviceViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = usbDeviceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExposurePublishCont cont = new ExposurePublishCont(owner, continuation);
        // The incoming Option is kept on the new instance, so each call publishes its own value.
        cont.value = obj;
        return cont;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ExposurePublishCont) create((Option) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null value is forwarded as is; the cast does not reject it.
        owner.exposureFlow.emit((Option) value);
        return Unit.INSTANCE;
    }
}
