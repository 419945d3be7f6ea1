/*
 * A broadcast receiver whose kind picks its reaction: kind 0 asks a UsbDeviceViewModel to reload
 * settings, and other kinds forward a granted USB permission to a PermissionCallback.
 */
package app.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;

import app.camera.UsbDeviceViewModel;
import app.compose.util.ComposeHelper;
import kotlin.jvm.internal.Intrinsics;
import permission.PermissionCallback;

public final class UsbReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public UsbReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((UsbDeviceViewModel) this.target).reloadSettings();
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // A missing "permission" extra counts as denied.
                boolean granted = intent.getBooleanExtra("permission", false);
                UsbDevice usbDevice = ComposeHelper.getUsbDevice(intent);
                // The callback fires only when permission was granted and the intent carried a
                // device; denials and intents without a device are dropped silently.
                if (!granted || usbDevice == null) {
                    return;
                }
                ((PermissionCallback) this.target).onPermissionGranted(usbDevice);
                return;
        }
    }
}
