/*
 * Wraps a device-selection action as a zero-argument callback. invoke forwards the two captured
 * states, the context, the USB device, the repository and the permission callback to
 * UiHelpers.onDeviceSelected, then returns Unit.
 */
package app.device;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import androidx.compose.runtime.MutableState;
import app.data.DeviceRepository;
import app.permissions.PermissionCallback;
import app.util.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeviceActionLambda implements Function0 {
    public final UsbDevice device;
    public final DeviceRepository repository;
    public final Context context;
    public final PermissionCallback permissionCallback;
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * The parameter order (two states, context, device, repository, permission callback) differs
     * from the field order, so callers must follow this signature rather than the field layout.
     */
    public DeviceActionLambda(MutableState mutableState2, MutableState mutableState22, Context context, UsbDevice device, DeviceRepository appConfig, PermissionCallback manager) {
        this.device = device;
        this.repository = appConfig;
        this.context = context;
        this.permissionCallback = manager;
        this.firstState = mutableState2;
        this.secondState = mutableState22;
    }

    @Override
    public final Object invoke() {
        UiHelpers.onDeviceSelected(this.firstState, this.secondState, this.context, this.device, this.repository, this.permissionCallback);
        return Unit.INSTANCE;
    }
}
