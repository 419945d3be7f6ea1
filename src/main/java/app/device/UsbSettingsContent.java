/*
 * Wraps the USB info card composable as a Function2 content lambda. The constructor captures two
 * callbacks, the device flow state and a permission flag. invoke passes them with the Composer to
 * the card renderer.
 */
package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.flow.DeviceFlow;
import app.util.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UsbSettingsContent implements Function2 {
    public final Function0 pendingPermissions;
    public final Function0 onDeviceClick;
    public final DeviceFlow uiState;
    public final boolean permissionGranted;

    /**
     * The argument i4 is ignored.
     */
    public UsbSettingsContent(Function0 onDeviceClick, Function0 pendingPermissions, DeviceFlow uiState, boolean permissionGranted, int i4) {
        this.onDeviceClick = onDeviceClick;
        this.pendingPermissions = pendingPermissions;
        this.uiState = uiState;
        this.permissionGranted = permissionGranted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The callbacks go out as onDeviceClick then pendingPermissions. The change mask is
        // derived from 1, independent of obj2.
        UiHelpers.InfoCard(this.onDeviceClick, this.pendingPermissions, this.uiState, this.permissionGranted, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
