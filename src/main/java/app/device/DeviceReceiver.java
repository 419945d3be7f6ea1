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
    public final Context context;
    public final ConnectionHelper usbController;
    public final PermissionCallback usbHelper;
    public final T.a0_2 viewModel;
    public final T.a0_2 hasPermission;
    public final UsbDeviceViewModel showDialog;

    /**
     * The first state goes to viewModel, the second to hasPermission, and the UsbDeviceViewModel
     * to showDialog. Go by the types, not the field names.
     */
    public DeviceReceiver(T.a0_2 mutableState, T.a0_2 mutableState2, Context context2, ConnectionHelper connectionHelper, PermissionCallback permissionCallback, UsbDeviceViewModel usbDeviceViewModel) {
        this.showDialog = usbDeviceViewModel;
        this.usbController = connectionHelper;
        this.context = context2;
        this.usbHelper = permissionCallback;
        this.viewModel = mutableState;
        this.hasPermission = mutableState2;
    }

    @Override
    public final void onReceive(Context context2, Intent intent) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        UsbDevice usbDevice = ComposeHelper.getUsbDevice(intent);
        // Only a non-null device that passes isCommonMiscDevice is handled.
        if (usbDevice != null && ComposeHelper.isCommonMiscDevice(usbDevice)) {
            // This uses the context captured at construction, not the one passed to onReceive.
            UiHelpers.onDeviceSelected(this.viewModel, this.hasPermission, this.context, usbDevice, this.usbController, this.usbHelper);
        }
        // This runs for every broadcast, including one that carries no device.
        this.showDialog.reloadSettings();
    }
}
