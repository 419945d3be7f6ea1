/*
 * Coroutine body that forwards a Uri to the owning UsbDeviceViewModel's whiteBalanceFlow. invoke
 * receives the Uri as its first argument, create stores it on a fresh copy, and invokeSuspend
 * emits that stored value. Each invocation therefore publishes the Uri it was given.
 */
package app.camera;

import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UriPublishCont extends SuspendLambda implements Function2 {

    /**
     * Holds the Uri passed to invoke; it is null on an instance built by the constructor until
     * create fills it.
     */
    public Object value;
    public final UsbDeviceViewModel owner;

    public UriPublishCont(UsbDeviceViewModel usbDeviceViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = usbDeviceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UriPublishCont cont = new UriPublishCont(owner, continuation);
        cont.value = obj;
        return cont;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((UriPublishCont) create((Uri) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        owner.whiteBalanceFlow.emit((Uri) value);
        return Unit.INSTANCE;
    }
}
