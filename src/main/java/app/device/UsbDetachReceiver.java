package app.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;

import app.camera.UvcCameraViewModel;
import ui.Components;

public final class UsbDetachReceiver extends BroadcastReceiver {
    public final UvcCameraViewModel deviceFilter;
    public final C2.a onDetached;

    public UsbDetachReceiver(UvcCameraViewModel uvcCameraViewModel, C2.a callback) {
        super();
        this.deviceFilter = uvcCameraViewModel;
        this.onDetached = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        D2.k_2.f(context, "context");
        D2.k_2.f(intent, "intent");
        UsbDevice device = Components.getUsbDevice(intent);
        UvcCameraViewModel uvcCameraViewModel = this.deviceFilter;
        uvcCameraViewModel.getClass();
        // A detach for any other device, or with a null device, is ignored. onDetached runs only
        // for the device whose id equals deviceId.
        if (device == null || device.getDeviceId() != uvcCameraViewModel.deviceId) {
            return;
        }
        this.onDetached.a();
    }
}
