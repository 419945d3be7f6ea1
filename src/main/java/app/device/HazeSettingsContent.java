/*
 * Wraps the main screen composable as a Function2 content lambda. The constructor captures the
 * view model, the camera permission flag, three float values and two callbacks. invoke forwards
 * them with the Composer to the main screen renderer.
 */
package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import k3.PermissionCallback;
import app.screen.SwitchAction;
import app.util.UiHelpers;
import app.camera.UsbDeviceViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HazeSettingsContent implements Function2 {
    public final PermissionCallback confirmedPermissions;
    public final boolean cameraGranted;
    public final float location;
    public final float movement;
    public final float sensorData;
    public final SwitchAction pendingOpenDevice;
    public final UsbDeviceViewModel viewModel;

    /**
     * The argument i4 is ignored.
     */
    public HazeSettingsContent(UsbDeviceViewModel viewModel, boolean cameraGranted, float location, float movement, float sensorData, PermissionCallback confirmedPermissions, SwitchAction pendingOpenDevice, int i4) {
        this.viewModel = viewModel;
        this.cameraGranted = cameraGranted;
        this.location = location;
        this.movement = movement;
        this.sensorData = sensorData;
        this.confirmedPermissions = confirmedPermissions;
        this.pendingOpenDevice = pendingOpenDevice;
    }

    /**
     * obj must be a Composer and obj2 an Integer, otherwise the casts throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The arguments go out in the order they were captured. The change mask comes from
        // updateChangedFlags(1), not from obj2.
        UiHelpers.MainScreen(this.viewModel, this.cameraGranted, this.location, this.movement, this.sensorData, this.confirmedPermissions, this.pendingOpenDevice, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
