/*
 * Coroutine body that refreshes the owning UsbDeviceViewModel's device list from usbManager. It
 * builds a new list on each run, so a device that has been unplugged drops out. create binds a
 * copy to the launching scope, and invoke runs it immediately without suspending.
 */
package app.camera;

import android.hardware.usb.UsbDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.compose.util.ComposeHelper;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lists attached USB devices, keeps those that isCommonMiscDevice accepts, and publishes them to
 * devices.
 */
public final class UsbScanCont extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public UsbScanCont(UsbDeviceViewModel usbDeviceViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = usbDeviceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsbScanCont cont = new UsbScanCont(owner, continuation);
        cont.scope = obj;
        return cont;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        return ((UsbScanCont) create((CoroutineScope) value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    public final UsbDeviceViewModel owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object result;
        try {
            // UsbManager returns a map keyed by device name; only its values are used.
            Collection<UsbDevice> deviceList = owner.usbManager.getDeviceList().values();
            Intrinsics.checkNotNullExpressionValue(deviceList, "<get-values>(...)");
            ArrayList found = new ArrayList();
            // result points at the list before it is filled, so the same list is published after
            // the loop; if nothing matches, an empty list is published.
            result = found;
            for (Object element : deviceList) {
                UsbDevice usbDevice = (UsbDevice) element;
                Intrinsics.checkNotNull(usbDevice);
                // Devices are added in the map's iteration order, which a HashMap does not promise
                // to keep the same from one call to the next.
                if (ComposeHelper.isCommonMiscDevice(usbDevice)) {
                    found.add(element);
                }
            }
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        // On failure devices keeps its previous list rather than being cleared.
        if (!(result instanceof Result.Failure)) {
            owner.devices.setValue((List) result);
        }
        return Unit.INSTANCE;
    }
}
