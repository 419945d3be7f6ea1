/*
 * Handles a choice made in one of five camera setting pickers. For each kind, invoke takes the
 * picked option and sets the shared captured flag to false. It then records the option in the
 * matching view model state and launches a job that applies it. The state is updated before the
 * launch, so observers see the new value at once while the job runs. Kind 0 handles aspect ratio,
 * 1 chip, 2 orientation, 3 size, and any other kind style.
 */
package app.device;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.camera.UsbDeviceViewModel;
import app.camera.SelectAspectRatioJob;
import app.camera.SelectChipJob;
import app.camera.SelectOrientationJob;
import app.camera.SelectSizeJob;
import app.camera.SelectStyleJob;
import h3.AspectRatio;
import h3.ChipOption;
import h3.OrientationOption;
import h3.SizeOption;
import h3.StyleOption;

public final class SettingChangeHandler implements Function1 {
    public final int kind;
    public final MutableState $loadingState;
    public final UsbDeviceViewModel $viewModel;

    /**
     * The kind must match the option type later passed to invoke; a mismatch throws
     * ClassCastException at the cast.
     */
    public SettingChangeHandler(UsbDeviceViewModel usbDeviceViewModel, MutableState mutableState, int i4) {
        this.kind = i4;
        this.$viewModel = usbDeviceViewModel;
        this.$loadingState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i4 = this.kind;
        switch (i4) {
            case 0:
                AspectRatio aspectRatio = (AspectRatio) obj;
                // A null option fails this check before any state changes.
                Intrinsics.checkNotNullParameter(aspectRatio, "it");
                // The same flag is set to false by every kind, before the view model is touched.
                this.$loadingState.setValue(Boolean.FALSE);
                UsbDeviceViewModel usbDeviceViewModelF = this.$viewModel;
                usbDeviceViewModelF.ratio.updateState(null, aspectRatio);
                // The job runs in the view model scope, so it is cancelled when the view model is
                // cleared. It runs on the IO dispatcher, off the main thread.
                BuildersKt.launch(ViewModelKt.getViewModelScope(usbDeviceViewModelF), Dispatchers.getIO(), new SelectAspectRatioJob(usbDeviceViewModelF, aspectRatio, null), 2);
                return Unit.INSTANCE;
            case 1:
                ChipOption chipOption = (ChipOption) obj;
                Intrinsics.checkNotNullParameter(chipOption, "it");
                this.$loadingState.setValue(Boolean.FALSE);
                UsbDeviceViewModel usbDeviceViewModelF2 = this.$viewModel;
                // A ChipOption is stored in the res state; SelectChipJob then applies the same
                // option.
                usbDeviceViewModelF2.res.updateState(null, chipOption);
                BuildersKt.launch(ViewModelKt.getViewModelScope(usbDeviceViewModelF2), Dispatchers.getIO(), new SelectChipJob(usbDeviceViewModelF2, chipOption, null), 2);
                return Unit.INSTANCE;
            case 2:
                OrientationOption orientationOption = (OrientationOption) obj;
                Intrinsics.checkNotNullParameter(orientationOption, "it");
                this.$loadingState.setValue(Boolean.FALSE);
                UsbDeviceViewModel usbDeviceViewModelF3 = this.$viewModel;
                // Orientation options are stored in the fr state.
                usbDeviceViewModelF3.fr.updateState(null, orientationOption);
                BuildersKt.launch(ViewModelKt.getViewModelScope(usbDeviceViewModelF3), Dispatchers.getIO(), new SelectOrientationJob(usbDeviceViewModelF3, orientationOption, null), 2);
                return Unit.INSTANCE;
            case 3:
                SizeOption sizeOption = (SizeOption) obj;
                Intrinsics.checkNotNullParameter(sizeOption, "it");
                this.$loadingState.setValue(Boolean.FALSE);
                UsbDeviceViewModel usbDeviceViewModelF4 = this.$viewModel;
                // Size options are stored in the stretchMode state.
                usbDeviceViewModelF4.stretchMode.updateState(null, sizeOption);
                BuildersKt.launch(ViewModelKt.getViewModelScope(usbDeviceViewModelF4), Dispatchers.getIO(), new SelectSizeJob(usbDeviceViewModelF4, sizeOption, null), 2);
                return Unit.INSTANCE;
            // Every kind other than 0 to 3 is treated as the style picker and expects a
            // StyleOption.
            default:
                StyleOption styleOption = (StyleOption) obj;
                Intrinsics.checkNotNullParameter(styleOption, "it");
                this.$loadingState.setValue(Boolean.FALSE);
                UsbDeviceViewModel usbDeviceViewModelF5 = this.$viewModel;
                // Style options are stored in the superResolutionMode state.
                usbDeviceViewModelF5.superResolutionMode.updateState(null, styleOption);
                BuildersKt.launch(ViewModelKt.getViewModelScope(usbDeviceViewModelF5), Dispatchers.getIO(), new SelectStyleJob(usbDeviceViewModelF5, styleOption, null), 2);
                return Unit.INSTANCE;
        }
    }
}
