/*
 * Registers a receiver for USB device-attached broadcasts while the lifecycle is started. invoke
 * runs when the lifecycle starts. It builds a DeviceReceiver from the captured states, callbacks,
 * context and view model, and registers it. It then returns a ReceiverRegistration that holds the
 * effect scope, the same context and the same receiver, as the stop-or-dispose result that
 * LifecycleStartEffect expects.
 */
package app.device;

import android.content.Context;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.os.Build;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.compose.runtime.MutableState;
import k3.PermissionCallback;
import b2.ReceiverCallback;
import app.camera.UsbDeviceViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UsbReceiverEffect implements Function1 {
    public final Context $context;
    public final MutableState $firstState;
    public final MutableState $secondState;
    public final ReceiverCallback $usbCallback;
    public final PermissionCallback $permissionCallback;
    public final UsbDeviceViewModel $viewModel;

    /**
     * The constructor's parameter order differs from the DeviceReceiver argument order; the two
     * states come first here.
     */
    public UsbReceiverEffect(MutableState firstState, MutableState secondState, Context context, ReceiverCallback receiverCallback, PermissionCallback permissionCallback, UsbDeviceViewModel viewModel) {
        this.$context = context;
        this.$viewModel = viewModel;
        this.$usbCallback = receiverCallback;
        this.$permissionCallback = permissionCallback;
        this.$firstState = firstState;
        this.$secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj) {
        LifecycleStartStopEffectScope effectScope = (LifecycleStartStopEffectScope) obj;
        Intrinsics.checkNotNullParameter(effectScope, "$this$LifecycleStartEffect");
        // A new receiver is built on each start, so every start gets its own instance paired with
        // its own registration result.
        DeviceReceiver deviceReceiver = new DeviceReceiver(this.$firstState, this.$secondState, this.$context, this.$usbCallback, this.$permissionCallback, this.$viewModel);
        // From API 33 the export flag is passed. Older versions get 0, since they do not take it.
        this.$context.registerReceiver(deviceReceiver, new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED), Build.VERSION.SDK_INT >= 33 ? Context.RECEIVER_NOT_EXPORTED : 0);
        return new ReceiverRegistration(effectScope, this.$context, deviceReceiver, 0);
    }
}
