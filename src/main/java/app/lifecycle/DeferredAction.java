/*
 * One function object serves three roles chosen by kind, and each role reads first, second and
 * third as different types. Kinds 0 and 1 are disposable-effect bodies: they attach an observer to
 * the LifecycleOwner in first and return a result whose dispose call detaches it. Any other kind
 * handles a permission answer for the USB device held in a MutableState.
 */
package app.lifecycle;

import effects.ObserverDisposal;

import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import app.util.UsbPermissions;

import kotlin.jvm.functions.Function1;

import usb.DeviceOpener;

public final class DeferredAction implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;
    public DeferredAction(Object first, Object second, Object third, int kind){
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public final Object invoke(Object p1) {
        switch (kind){
            case 0:
                DisposableEffectScope startEffectScope = (DisposableEffectScope) p1;
                // Both the adapter and the disposer share this reference, so whatever registration
                // the adapter holds when the effect ends can still be unregistered.
                Ref.ObjectRef registration = new Ref.ObjectRef();
                LifecycleOwnerHolder holder = (LifecycleOwnerHolder) second;
                Function1 register = (Function1) third;
                LifecycleObserverAdapter lifecycleObserverAdapter = new LifecycleObserverAdapter(holder, registration, register);
                ((LifecycleOwner) first).getLifecycle().addObserver(lifecycleObserverAdapter);
                return new LifecycleDisposer((LifecycleOwner) first,lifecycleObserverAdapter,registration,0);
            case 1:
                DisposableEffectScope eventEffectScope = (DisposableEffectScope) p1;
                MutableState mutableState2 = (MutableState) third;
                Lifecycle.Event event = (Lifecycle.Event) second;
                // The handler receives the MutableState itself rather than its current value, so
                // it invokes whichever callback is stored when the event arrives.
                LifecycleEventHandler handler = new LifecycleEventHandler(0,event,mutableState2);
                ((LifecycleOwner) first).getLifecycle().addObserver(handler);
                return new ObserverDisposal(3,(LifecycleOwner) first,handler);
            default:
                boolean granted = (Boolean) p1;
                UsbDevice usbDevice = (UsbDevice) ((MutableState) first).getValue();
                // For example, a granted answer with no selected device, or a denied answer,
                // returns without touching the device.
                if (usbDevice == null || !granted) {
                    return Unit.INSTANCE;
                }
                // The device is opened only when the permission is already held; otherwise
                // permission is requested again.
                if (UsbPermissions.hasPermission((Context) second, usbDevice)) {
                    ((DeviceOpener) third).invoke(usbDevice);
                } else {
                    UsbPermissions.requestPermission((Context) second, usbDevice);
                }
                return Unit.INSTANCE;
        }
    }

}
