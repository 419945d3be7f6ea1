/*
 * Adapts one of nine composable calls to the two-argument Function2 shape used as composable
 * content. The constructor stores three captured values and a selector, and invoke casts those
 * values to the types the chosen callee needs, then forwards the Composer. Kind 0 renders a USB
 * device card and kind 1 the camera screen content. Every other kind opens a settings picker
 * dialog that takes a current option, a dismiss callback and a selection callback. The three
 * Object fields have no fixed meaning; their types depend on kind.
 */
package app.device;

import android.hardware.usb.UsbDevice;
import app.ui2.ComposeHelpers;
import app.ui2.EditorDialogsKt;
import app.ui2.DialogComposables;
import app.util.UiHelpers;
import app.screen.SwitchAction;
import S.ScreenState;
import app.flow.DeviceFlow;
import app.camera.UvcCameraViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import h3.AspectRatio;
import h3.ChipOption;
import h3.OrientationOption;
import h3.FormatOption;
import h3.ShapeOption;
import h3.SizeOption;
import h3.StyleOption;

/**
 * The field names fit no single branch: $target is the device, view model or current option; the
 * other two fields are callbacks or state, depending on kind.
 */
public final class DeviceActionDispatcher implements Function2 {
    public final int kind;
    public final Object $snackbarHostState;
    public final Object $target;
    public final Object $toolbarColors;

    /**
     * The captured values must match the types the branch for i5 casts to, or invoke throws
     * ClassCastException on its first call rather than here.
     */
    public DeviceActionDispatcher(Object obj, Object obj2, Object obj3, int i4, int i5) {
        this.kind = i5;
        this.$target = obj;
        this.$snackbarHostState = obj2;
        this.$toolbarColors = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i4 = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Most callees get the change mask derived from 1. Kinds 5 and 6 replace it with a mask
        // derived from 49 before their call.
        int iKey = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (i4) {
            case 0:
                UiHelpers.UsbDeviceCard((UsbDevice) this.$target, (Function0) this.$snackbarHostState, (DeviceFlow) this.$toolbarColors, composer, iKey);
                break;
            case 1:
                app.ui.helpers.ComposeHelpers.ScreenContent((UvcCameraViewModel) this.$target, (ScreenState) this.$snackbarHostState, (SwitchAction) this.$toolbarColors, composer, iKey);
                break;
            case 2:
                ComposeHelpers.AspectRatioPickerDialog((AspectRatio) this.$target, (Function0) this.$snackbarHostState, (Function1) this.$toolbarColors, composer, iKey);
                break;
            case 3:
                ComposeHelpers.FrameRatePickerDialog((ChipOption) this.$target, (Function0) this.$snackbarHostState, (Function1) this.$toolbarColors, composer, iKey);
                break;
            case 4:
                EditorDialogsKt.showFrameRateDialog((OrientationOption) this.$target, (Function0) this.$snackbarHostState, (Function1) this.$toolbarColors, composer, iKey);
                break;
            case 5:
                // The reassignment must precede the call so this dialog receives the 49-derived
                // mask instead of the default one.
                iKey = RecomposeScopeImplKt.updateChangedFlags(49);
                DialogComposables.EnumSettingDialog((FormatOption) this.$target, (Function0) this.$snackbarHostState, (Function1) this.$toolbarColors, composer, iKey);
                break;
            case 6:
                iKey = RecomposeScopeImplKt.updateChangedFlags(49);
                EditorDialogsKt.showNightModeDialog((ShapeOption) this.$target, (Function0) this.$snackbarHostState, (Function1) this.$toolbarColors, composer, iKey);
                break;
            case 7:
                EditorDialogsKt.showStretchDialog((SizeOption) this.$target, (Function0) this.$snackbarHostState, (Function1) this.$toolbarColors, composer, iKey);
                break;
            default:
                // Any kind outside 0 to 7, negative values included, lands here and expects a
                // StyleOption target.
                DialogComposables.SuperResolutionDialog((StyleOption) this.$target, (Function0) this.$snackbarHostState, (Function1) this.$toolbarColors, composer, iKey);
                break;
        }
        // The result is always Unit, because the UI is emitted through the Composer rather than
        // returned.
        return Unit.INSTANCE;
    }
}
