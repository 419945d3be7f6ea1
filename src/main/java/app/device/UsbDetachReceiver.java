/*
 * A broadcast receiver that invokes onDetached only when the intent carries a UsbDevice whose id
 * equals the view model's deviceId.
 */
package app.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;

import app.camera.UvcCameraViewModel;
import app.compose.util.ComposeHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UsbDetachReceiver extends BroadcastReceiver {
    public final UvcCameraViewModel viewModel;
    public final Function0<?> onDetached;

    public UsbDetachReceiver(UvcCameraViewModel viewModel, Function0<?> onDetached) {
        super();
        this.viewModel = viewModel;
        this.onDetached = onDetached;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null context or intent throws from these Kotlin checks before any device lookup.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        UsbDevice device = ComposeHelper.getUsbDevice(intent);
        // A missing device or a different id returns without calling anything. For example, with
        // deviceId 1002, a broadcast for device 1003 is ignored.
        if (device == null || device.getDeviceId() != this.viewModel.deviceId) {
            return;
        }
        this.onDetached.invoke();
    }
}
