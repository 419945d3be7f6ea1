/*
 * Handles broadcast Intents by extracting a UsbDevice from the Intent via
 * ComposeHelper.getUsbDevice. When a device is present and ComposeHelper.isCommonMiscDevice
 * accepts it, the device goes to UiHelpers.onDeviceSelected with the two T.a0_2 values, the stored
 * Context, ConnectionHelper and PermissionCallback. Every received Intent, matching or not, ends
 * with viewModel.reloadSettings().
 */
package app.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import app.camera.UsbDeviceViewModel;
import app.connection.ConnectionHelper;
import app.permission.PermissionCallback;
import app.util.UiHelpers;
import app.compose.util.ComposeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceReceiver extends BroadcastReceiver {
    /**
     * Captured at construction and passed on in place of the Context that onReceive receives.
     */
    public final Context context;
    public final ConnectionHelper connectionHelper;
    public final PermissionCallback permissionCallback;
    public final T.a0_2 firstState;
    public final T.a0_2 secondState;
    public final UsbDeviceViewModel viewModel;

    public DeviceReceiver(T.a0_2 firstState, T.a0_2 secondState, Context context, ConnectionHelper connectionHelper, PermissionCallback permissionCallback, UsbDeviceViewModel usbDeviceViewModel) {
        this.viewModel = usbDeviceViewModel;
        this.connectionHelper = connectionHelper;
        this.context = context;
        this.permissionCallback = permissionCallback;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both checks throw on a null argument before any device lookup happens.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        UsbDevice usbDevice = ComposeHelper.getUsbDevice(intent);
        if (usbDevice != null && ComposeHelper.isCommonMiscDevice(usbDevice)) {
            UiHelpers.onDeviceSelected(this.firstState, this.secondState, this.context, usbDevice, this.connectionHelper, this.permissionCallback);
        }
        // Sits outside the if, so settings reload even when the Intent carries no device or one
        // that isn't accepted.
        this.viewModel.reloadSettings();
    }
}
