package app.device;

import C2.Function0;
import C2.Function2;
import T.Composer;
import T.RecomposeScopeImplKt;
import app.flow.DeviceFlow;
import app.util.UiHelpers;
import app.common.Unit;

public final class UsbSettingsContent implements Function2 {
    public final Function0 pendingPermissions;
    public final Function0 onDeviceClick;
    public final DeviceFlow uiState;
    public final boolean permissionGranted;

    /**
     * The argument order matters: callback becomes onDeviceClick and callback2 becomes
     * pendingPermissions. The argument i4 is ignored.
     */
    public UsbSettingsContent(Function0 callback, Function0 callback2, DeviceFlow deviceFlow, boolean z3, int i4) {
        this.onDeviceClick = callback;
        this.pendingPermissions = callback2;
        this.uiState = deviceFlow;
        this.permissionGranted = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p4 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags are ignored; InfoCard always gets the flags built from 1.
        UiHelpers.InfoCard(this.onDeviceClick, this.pendingPermissions, this.uiState, this.permissionGranted, p4, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
