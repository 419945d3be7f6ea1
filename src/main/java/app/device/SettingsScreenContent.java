/*
 * Fills the settings LazyColumn with a placeholder when the item list is empty, one row per list
 * item, a section header, and then a fixed run of setting rows. Each fixed row has its own key and
 * a content type shared by rows of the same kind, and its states are wrapped in a lambda that
 * draws it. The microphone tip appears only while the device permission is granted, the tip has
 * not been dismissed, audio is not granted and no rationale is due. The graphics backend row
 * appears only when the package manager reports the Vulkan feature at the checked version.
 * rememberConfigState is handed to the remember row and to all four rows after the backend row.
 */
package app.device;

import android.content.Context;

import java.util.List;

import app.camera.UsbDeviceViewModel;
import app.lists.ListLambda;
import app.nav.ToolbarController;
import app.settings.PermissionCallback;
import app.settings.ToolbarLambda;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambda;
import launchers.FilePickerLauncher;
import lazylists.ListLambda4;
import permissionutil.PermissionChecks;
import permissions.DeviceInfo;
import permissions.DeviceState;
import permissions.GrantedState;
import androidx.compose.runtime.MutableState;

/**
 * All state is supplied by the caller and stored unchanged; invoke only reads it to build rows.
 */
public final class SettingsScreenContent implements Function1 {
    public final MutableState itemList;
    public final DeviceInfo settings;
    public final PermissionCallback displayHelper;
    public final MutableState performanceState;
    public final UsbDeviceViewModel viewModel;
    public final MutableState renderingState;
    public final Context context;
    public final DeviceInfo audioSettings;
    public final MutableState microphonePromptDismissed;
    public final MutableState favorPerformanceState;
    public final MutableState hardwareRenderingState;
    public final MutableState aspectRatioState;
    public final MutableState aspectRatioValue;
    public final MutableState frameRateState;
    public final MutableState frameRateValue;
    public final MutableState rememberConfigState;
    public final MutableState rememberConfigValue;
    public final ToolbarController toolbarController;
    public final MutableState graphicsBackendState;
    public final MutableState graphicsBackendValue;
    public final MutableState visualEffectState;
    public final MutableState visualEffectValue;
    public final FilePickerLauncher lutSettings;
    public final MutableState lutState;
    public final MutableState lutValue;
    public final MutableState stretchState;
    public final MutableState stretchValue;
    public final MutableState stretchExtra;
    public final MutableState superResolutionState;
    public final MutableState superResolutionValue;
    public final MutableState superResolutionExtra;

    public SettingsScreenContent(DeviceInfo settings, DeviceInfo audioSettings, Context context, MutableState itemList,
            PermissionCallback displayHelper, MutableState performanceState, MutableState renderingState,
            MutableState microphonePromptDismissed, UsbDeviceViewModel viewModel, MutableState favorPerformanceState,
            MutableState hardwareRenderingState, MutableState aspectRatioState, MutableState aspectRatioValue,
            MutableState frameRateState, MutableState frameRateValue, MutableState rememberConfigState,
            MutableState rememberConfigValue, ToolbarController toolbarController, MutableState graphicsBackendState,
            MutableState graphicsBackendValue, MutableState visualEffectState, MutableState visualEffectValue,
            FilePickerLauncher lutSettings, MutableState lutState, MutableState lutValue, MutableState stretchState,
            MutableState stretchValue, MutableState stretchExtra, MutableState superResolutionState,
            MutableState superResolutionValue, MutableState superResolutionExtra) {
        this.settings = settings;
        this.audioSettings = audioSettings;
        this.context = context;
        this.itemList = itemList;
        this.displayHelper = displayHelper;
        this.performanceState = performanceState;
        this.renderingState = renderingState;
        this.microphonePromptDismissed = microphonePromptDismissed;
        this.viewModel = viewModel;
        this.favorPerformanceState = favorPerformanceState;
        this.hardwareRenderingState = hardwareRenderingState;
        this.aspectRatioState = aspectRatioState;
        this.aspectRatioValue = aspectRatioValue;
        this.frameRateState = frameRateState;
        this.frameRateValue = frameRateValue;
        this.rememberConfigState = rememberConfigState;
        this.rememberConfigValue = rememberConfigValue;
        this.toolbarController = toolbarController;
        this.graphicsBackendState = graphicsBackendState;
        this.graphicsBackendValue = graphicsBackendValue;
        this.visualEffectState = visualEffectState;
        this.visualEffectValue = visualEffectValue;
        this.lutSettings = lutSettings;
        this.lutState = lutState;
        this.lutValue = lutValue;
        this.stretchState = stretchState;
        this.stretchValue = stretchValue;
        this.stretchExtra = stretchExtra;
        this.superResolutionState = superResolutionState;
        this.superResolutionValue = superResolutionValue;
        this.superResolutionExtra = superResolutionExtra;
    }

    /**
     * Runs with the LazyColumn's LazyListScope as receiver each time the list content is built,
     * and reads itemList and the permission states at that moment.
     */
    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        MutableState mutableState2 = itemList;
        if (((List) mutableState2.getValue()).isEmpty()) {
            // The placeholder comes in addition to the device rows: with an empty list, items adds
            // zero rows, so only the placeholder and the fixed rows show.
            lazyListScope.item("empty_view", "empty_view", ComposableSingletons.emptyView);
        }
        List list = (List) mutableState2.getValue();
        ListLambda listLambda = new ListLambda(22);
        ListLambda listLambda2 = new ListLambda(23);
        // By position in LazyListScope.items, listLambda4 supplies each row's key and listLambda42
        // its content type, both built over the same list snapshot used for the count.
        ListLambda4 listLambda4 = new ListLambda4(14, listLambda, list);
        ListLambda4 listLambda42 = new ListLambda4(15, listLambda2, list);
        PermissionCallback permissionCallback = displayHelper;
        MutableState mutableState22 = performanceState;
        MutableState mutableState23 = renderingState;
        Context context = this.context;
        // Each device row is drawn by DeviceListContent, which gets the full list, settings,
        // context, the permission callback and two render states.
        lazyListScope.items(list.size(), listLambda4, listLambda42, new ComposableLambda(-632812321, new DeviceListContent(list, settings, context, permissionCallback, mutableState22, mutableState23), true));
        // Lazy list keys must be unique, so the fixed keys here must not match any key produced
        // for a device row.
        lazyListScope.item("settings_section", "settings_section", ComposableSingletons.settingsSection);
        UsbDeviceViewModel usbDeviceViewModel = viewModel;
        DeviceState deviceState = settings.getState();
        Intrinsics.checkNotNullParameter(deviceState, "<this>");
        // The tip needs the device permission granted and the dismiss flag false before the audio
        // state is checked at all.
        if (deviceState.equals(GrantedState.INSTANCE)) {
            MutableState mutableState24 = microphonePromptDismissed;
            if (!((Boolean) mutableState24.getValue()).booleanValue()) {
                DeviceInfo deviceInfo = audioSettings;
                DeviceState audioState = deviceInfo.getState();
                Intrinsics.checkNotNullParameter(audioState, "<this>");
                // Audio already granted, or a pending rationale, hides the tip; the tip row gets
                // the audio DeviceInfo and the view model.
                if (!audioState.equals(GrantedState.INSTANCE) && !PermissionChecks.shouldShowRationale(deviceInfo.getState())) {
                    SettingsLambda settingsLambda = new SettingsLambda(0, deviceInfo, usbDeviceViewModel);
                    lazyListScope.item("microphone_permission_tip", "microphone_permission_tip", new ComposableLambda(-1287236520, settingsLambda, true));
                }
            }
        }
        MutableState mutableState25 = favorPerformanceState;
        FavorLambda favorLambda = new FavorLambda(0, usbDeviceViewModel, mutableState25);
        // Rows that share a content type, like the two switches here, can reuse each other's
        // compositions as the list scrolls.
        lazyListScope.item("favor_performance", "setting_switch", new ComposableLambda(974983699, favorLambda, true));
        MutableState mutableState26 = hardwareRenderingState;
        FavorLambda favorLambda2 = new FavorLambda(1, usbDeviceViewModel, mutableState26);
        lazyListScope.item("hardware_accelerated_rendering", "setting_switch", new ComposableLambda(1876051634, favorLambda2, true));
        MutableState mutableState27 = aspectRatioState;
        MutableState mutableState28 = aspectRatioValue;
        ValueLambda valueLambda = new ValueLambda(mutableState27, mutableState28, 1);
        lazyListScope.item("preferred_aspect_ratio", "setting_item", new ComposableLambda(-1517847727, valueLambda, true));
        MutableState mutableState29 = frameRateState;
        MutableState mutableState210 = frameRateValue;
        ValueLambda valueLambda2 = new ValueLambda(mutableState29, mutableState210, 2);
        lazyListScope.item("preferred_frame_rate", "setting_item", new ComposableLambda(-616779792, valueLambda2, true));
        MutableState mutableState211 = rememberConfigValue;
        MutableState mutableState212 = rememberConfigState;
        // RememberLambda takes the view model with the remember state and value. The visual effect
        // row builds the same class from its own two states, with rememberConfigState in place of
        // the view model.
        RememberLambda rememberLambda = new RememberLambda(usbDeviceViewModel, mutableState212, mutableState211);
        lazyListScope.item("remember_configuration", "setting_switch", new ComposableLambda(284288143, rememberLambda, true));
        ToolbarController toolbarController = this.toolbarController;
        ToolbarLambda toolbarLambda = new ToolbarLambda(toolbarController);
        lazyListScope.item("custom_toolbar", "setting_screen", new ComposableLambda(1185356078, toolbarLambda, true));
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Without that feature the backend row is left out, and its states are not touched here.
        if (context.getPackageManager().hasSystemFeature("android.hardware.vulkan.version", 4198400)) {
            MutableState mutableState213 = graphicsBackendState;
            MutableState mutableState214 = graphicsBackendValue;
            ValueLambda valueLambda3 = new ValueLambda(mutableState213, mutableState214, 0);
            lazyListScope.item("graphics_backend", "setting_item", new ComposableLambda(-386168585, valueLambda3, true));
        }
        MutableState mutableState215 = visualEffectState;
        MutableState mutableState216 = visualEffectValue;
        RememberLambda rememberLambda2 = new RememberLambda(mutableState215, mutableState212, mutableState216);
        lazyListScope.item("visual_effect", "setting_item", new ComposableLambda(2086424013, rememberLambda2, true));
        MutableState mutableState217 = lutState;
        MutableState mutableState218 = lutValue;
        FilePickerLauncher filePickerLauncher = lutSettings;
        // The LUT row is the only setting row given the file picker launcher.
        HelpLambda helpLambda = new HelpLambda(filePickerLauncher, mutableState212, mutableState217, mutableState218);
        lazyListScope.item("lut_3d", "setting_help", new ComposableLambda(-1307475348, helpLambda, true));
        MutableState mutableState219 = stretchValue;
        MutableState mutableState220 = stretchExtra;
        MutableState mutableState221 = stretchState;
        // The stretch and super resolution rows build HelpLambda from the same pattern of state,
        // rememberConfigState, value and extra, and differ in the trailing 0 or 1.
        HelpLambda helpLambda2 = new HelpLambda(mutableState221, mutableState212, mutableState219, mutableState220, 0);
        lazyListScope.item("stretch_and_crop", "setting_help", new ComposableLambda(-406407413, helpLambda2, true));
        MutableState mutableState222 = superResolutionValue;
        MutableState mutableState223 = superResolutionExtra;
        MutableState mutableState224 = superResolutionState;
        HelpLambda helpLambda3 = new HelpLambda(mutableState224, mutableState212, mutableState222, mutableState223, 1);
        lazyListScope.item("super_resolution", "setting_help", new ComposableLambda(1751289361, helpLambda3, true));
        // Rows appear in the order they were added by the calls above, so that order is the
        // on-screen order.
        return Unit.INSTANCE;
    }
}
