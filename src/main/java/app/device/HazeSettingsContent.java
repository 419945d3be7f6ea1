package app.device;

import T.Composer;
import T.RecomposeScopeImplKt;
import k3.PermissionCallback;
import app.screen.SwitchAction;
import app.util.UiHelpers;
import app.camera.UsbDeviceViewModel;
import app.common.Unit;
import C2.Function2;

public final class HazeSettingsContent implements Function2 {
    public final PermissionCallback confirmedPermissions;
    public final boolean cameraGranted;
    public final float location;
    public final float movement;
    public final float sensorData;
    public final SwitchAction pendingOpenDevice;
    public final UsbDeviceViewModel viewModel;

    /**
     * Parameter names are crossed: pendingCameraDevice is stored as confirmedPermissions, and
     * confirmedPermissions as pendingOpenDevice. The argument i4 is ignored.
     */
    public HazeSettingsContent(UsbDeviceViewModel usbDeviceViewModel, boolean z3, float f, float f4, float f5, PermissionCallback pendingCameraDevice, SwitchAction confirmedPermissions, int i4) {
        this.viewModel = usbDeviceViewModel;
        this.cameraGranted = z3;
        this.location = f;
        this.movement = f4;
        this.sensorData = f5;
        this.confirmedPermissions = pendingCameraDevice;
        this.pendingOpenDevice = confirmedPermissions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The incoming flags are ignored; MainScreen always gets the flags built from 1.
        UiHelpers.MainScreen(this.viewModel, this.cameraGranted, this.location, this.movement, this.sensorData, this.confirmedPermissions, this.pendingOpenDevice, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
