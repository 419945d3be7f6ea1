/*
 * Compose pieces of the devices screen. deviceScreenItems fills a LazyList with the attached
 * cameras, or a hint when none are attached, followed by setting rows built from SettingRow.
 * Switch rows call the view model at once, while choice and link rows only raise a MutableState
 * flag passed in by the caller. UsbReceiverEffect hands devices from USB broadcasts to a callback
 * for as long as the screen is started. The remaining composables supply dialog texts, dialog
 * buttons, the promotion card and the animated connector.
 */
package app.device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.Group
import androidx.compose.ui.graphics.vector.Path
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect
import app.camera.UsbDeviceViewModel
import app.compose.util.ComposeHelper
import app.ui.labelRes
import app.model.AspectRatio
import app.ui.settings.ChipOption
import app.ui.settings.OrientationOption
import app.ui.settings.ScaleOption
import app.ui.settings.SizeOption
import app.ui.settings.StyleOption
import app.util.NoDevicesHint
import app.util.UiHelpers
import app.util.UsbDeviceRow
import app.util.labelRes
import app.util.openDevice
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import me.evneza.uvcpreview.R

/**
 * Five dots in a row (the viewport of the connector between the two icons of the empty-state
 * hint). One dot at a time, moving along every second, takes the active color.
 */
@Composable
fun ConnectorDashes(activeColor: Color, inactiveColor: Color, width: Float = 54f, height: Float = 6f) {
    // A single transition drives the moving dot, and it keeps running while this composable stays
    // in the composition.
    val transition = rememberInfiniteTransition()
    // The width holds nine equal slots, the five dots and the four gaps between them, each one
    // spacing wide; with the default 54 each slot is 6.
    val spacing = width / 9
    // Half the height, so the dots sit on the vertical center; 3 for the default height of 6.
    val radius = height / 2
    val dotRadius = spacing / 2
    Group(name = "Group_Circle", pivotX = width / 2, pivotY = radius) {
        // Runs linearly from 0 to 5 over 5000 ms, then jumps back to 0.
        val animation =
            transition.animateFloat(0f, 5f, infiniteRepeatable(tween(5000, easing = LinearEasing), RepeatMode.Restart))
        // The value is truncated, so 2.7 selects dot 2; 5, reached only at the end, selects none.
        val activeIndex = animation.value.toInt()
        for (index in 0 until 5) {
            // Dot i starts at x = 2 i spacing, the left edge of slot 2i. Two half-circle arcs of
            // radius spacing/2 trace a full circle that ends where it began; with the defaults,
            // dot 2 spans x 24 to 30 at y 3.
            val dot =
                PathBuilder()
                    .moveTo(index * 2 * spacing, radius)
                    .arcToRelative(dotRadius, dotRadius, 0f, true, true, spacing, 0f)
                    .arcToRelative(dotRadius, dotRadius, 0f, true, true, -spacing, 0f)
                    .close()
                    .nodes
            // Redrawn whenever the animation changes; only the dot whose index equals activeIndex
            // gets activeColor.
            Path(dot, fill = SolidColor(if (index == activeIndex) activeColor else inactiveColor))
        }
    }
}

/**
 * The promotion card's body: a title and a line of text above two outlined buttons, which mirror
 * each other where they meet. Compact, they share the width equally; otherwise both take the
 * width of the wider one.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.PromoCardContent(fillWeight: Boolean, color: Color, firstAction: () -> Unit, secondAction: () -> Unit) {
    val colorScheme = MaterialTheme.colorScheme
    // weight(1f) lets the text column take the space the buttons leave on their line of the
    // FlowRow.
    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(stringResource(R.string.promo_title), color = colorScheme.onSurface, style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.promo_text), color = colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
    // With fillWeight, the row spans the full width, so each button's weight(1f) gets half of it.
    // Otherwise the row is only as wide as its buttons.
    Row(
        if (fillWeight) Modifier.fillMaxWidth() else Modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The largest button width seen so far, in pixels. It is remembered across recompositions
        // and, since it is only raised through maxOf, never shrinks.
        val maxWidth = remember { mutableIntStateOf(0) }
        // Converted to dp for widthIn. On the first pass it is 0, so neither button has a minimum
        // width. For example, buttons measured at 120 and 150 px give 150, and at density 2 the
        // next pass sets a 75 dp minimum for both.
        val width = with(LocalDensity.current) { maxWidth.intValue.toDp() }
        // The first shape rounds its start corners with 100.dp and keeps 8.dp where the buttons
        // meet; the second mirrors it.
        val buttons =
            listOf(
                Triple(firstAction, RoundedCornerShape(100.dp, 8.dp, 8.dp, 100.dp), R.string.promo_details),
                Triple(secondAction, RoundedCornerShape(8.dp, 100.dp, 100.dp, 8.dp), R.string.promo_upgrade),
            )
        for ((action, shape, label) in buttons) {
            // onSizeChanged reports each button's measured width, so the wider one raises maxWidth
            // and the narrower one grows to match on the next recomposition.
            OutlinedButton(
                onClick = action,
                modifier =
                    Modifier
                        .onSizeChanged { maxWidth.intValue = maxOf(maxWidth.intValue, it.width) }
                        .then(if (fillWeight) Modifier.weight(1f) else Modifier.widthIn(min = width)),
                shape = shape,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = color),
                border = BorderStroke(1.dp, color),
                contentPadding = PaddingValues(16.dp, 8.dp),
            ) { Text(stringResource(label), maxLines = 1) }
        }
    }
}

/** The texts and the open icon of the devices screen. */
object DeviceScreenTexts {
    /**
     * Kept as composable lambdas so they can be passed wherever a composable slot is expected.
     * Each resolves its string when composed, so it follows the current locale.
     */
    val openIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_open), stringResource(R.string.open)) }
    val noticeTitle: @Composable () -> Unit = { Text(stringResource(R.string.notice)) }
    val noticeText: @Composable () -> Unit = { Text(stringResource(R.string.notice_text)) }
    val helpTitle: @Composable () -> Unit = { Text(stringResource(R.string.help)) }
    val helpText: @Composable () -> Unit = { Text(stringResource(R.string.help_text)) }
    val aboutTitle: @Composable () -> Unit = { Text(stringResource(R.string.about)) }
    val aboutText: @Composable () -> Unit = { Text(stringResource(R.string.about_text)) }
    val rateTitle: @Composable () -> Unit = { Text(stringResource(R.string.rate)) }
    val rateText: @Composable () -> Unit = { Text(stringResource(R.string.rate_text)) }
    val rationaleTitle: @Composable () -> Unit = { Text(stringResource(R.string.camera_permission)) }
    val rationaleText: @Composable () -> Unit = { Text(stringResource(R.string.camera_permission_text)) }
}

/**
 * Closes a dialog by setting its shown flag to false; whoever owns the flag decides whether the
 * dialog is drawn.
 */
@Composable
fun DismissButton(shown: MutableState<Boolean>) {
    TextButton(onClick = { shown.value = false }) { Text(stringResource(R.string.close)) }
}

/** Closes the dialog and opens the app's page in the store. */
@Composable
fun RateConfirmButton(shown: MutableState<Boolean>, context: Context) {
    // The flag is cleared first, so the dialog closes even if opening the page then throws.
    TextButton(onClick = {
        shown.value = false
        UiHelpers.openPlayStore(context, "https://play.google.com/store/apps/details?id=" + context.packageName)
    }) { Text(stringResource(R.string.rate_confirm)) }
}

/** Closes the dialog and opens the app's system settings, where a permission can be allowed. */
@Composable
fun SettingsConfirmButton(context: Context, shown: MutableState<Boolean>) {
    // The package URI names this app, so the settings screen opens on its own details page.
    // NEW_TASK lets the start work from a context that is not an activity.
    TextButton(onClick = {
        shown.value = false
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        UiHelpers.startActivitySafely(context, intent)
    }) { Text(stringResource(R.string.open_settings)) }
}

/**
 * While the screen is started, hands the USB video device of each [action] broadcast to
 * [onDevice]. A permission answer that refuses the device is not handed on.
 */
@Composable
fun UsbReceiverEffect(context: Context, action: String, onDevice: (UsbDevice) -> Unit) {
    // rememberUpdatedState lets the receiver call the latest onDevice without being re-registered
    // when the callback changes.
    val currentOnDevice by rememberUpdatedState(onDevice)
    // Keyed on context and action; a change to either unregisters the old receiver and registers a
    // new one.
    LifecycleStartEffect(context, action) {
        val receiver =
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val device = ComposeHelper.getUsbDevice(intent)
                    // Broadcasts without a device, or with one that fails isCommonMiscDevice, are
                    // dropped. EXTRA_PERMISSION_GRANTED defaults to true, so broadcasts that carry
                    // no permission answer pass, and only an explicit refusal is held back.
                    if (device != null && ComposeHelper.isCommonMiscDevice(device) &&
                        intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true)
                    ) {
                        currentOnDevice(device)
                    }
                }
            }
        // From API 33 the export flag must be given; broadcasts from the system still arrive.
        context.registerReceiver(receiver, IntentFilter(action), if (Build.VERSION.SDK_INT >= 33) Context.RECEIVER_NOT_EXPORTED else 0)
        // Unregistering on stop pairs with the registration on start, so the receiver is only live
        // while the screen is started and is not registered twice.
        onStopOrDispose { context.unregisterReceiver(receiver) }
    }
}

/**
 * One rounded row of the settings list: the title takes the remaining width through weight(1f),
 * and the trailing content sits at the end. clickable comes before padding, so the padding is part
 * of the touch target.
 */
@Composable
private fun SettingRow(title: Int, onClick: () -> Unit, role: Role? = null, trailing: @Composable () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(16.dp))
            .clickable(role = role, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(title), Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurface)
        trailing()
    }
}

/**
 * The whole row toggles: a click passes the inverse of checked to onChange. The Switch gets a null
 * onCheckedChange, so it only shows the state and takes no clicks itself; Role.Switch tells
 * accessibility services the row acts as a switch.
 */
private fun LazyListScope.switchRow(key: String, title: Int, checked: State<Boolean>, onChange: (Boolean) -> Unit) =
    item(key) {
        SettingRow(title, { onChange(!checked.value) }, Role.Switch) { Switch(checked.value, onCheckedChange = null) }
    }

/** A row showing a setting's current choice; [onClick] opens its dialog. */
private fun LazyListScope.choiceRow(key: String, title: Int, value: () -> Int, onClick: () -> Unit, action: (@Composable () -> Unit)? = null) =
    item(key) {
        SettingRow(title, onClick) {
            // value is called during composition, so the label follows any State it reads; it must
            // return a string resource id.
            Text(stringResource(value()), color = MaterialTheme.colorScheme.primary)
            action?.invoke()
        }
    }

/**
 * A plain clickable row whose trailing slot is empty.
 */
private fun LazyListScope.linkRow(key: String, title: Int, onClick: () -> Unit) = item(key) { SettingRow(title, onClick) {} }

/**
 * The devices screen's list: the attached cameras (or the empty-state hint), then the settings
 * rows. Each switch stores its value at once; each choice row opens its dialog.
 */
@OptIn(ExperimentalPermissionsApi::class)
fun LazyListScope.deviceScreenItems(
    cameraPermission: PermissionState,
    audioPermission: PermissionState,
    context: Context,
    devices: State<List<UsbDevice>>,
    onDeviceSelected: (UsbDevice) -> Unit,
    showPermissionRationale: MutableState<Boolean>,
    pendingDevice: MutableState<UsbDevice?>,
    recordAudio: State<Boolean>,
    viewModel: UsbDeviceViewModel,
    mirrorPreview: State<Boolean>,
    flipPreview: State<Boolean>,
    showAspectRatioDialog: MutableState<Boolean>,
    aspectRatio: State<AspectRatio>,
    showStyleDialog: MutableState<Boolean>,
    style: State<StyleOption>,
    showRateDialog: MutableState<Boolean>,
    showGrid: State<Boolean>,
    onOpenSettings: () -> Unit,
    showOrientationDialog: MutableState<Boolean>,
    orientation: State<OrientationOption>,
    showSizeDialog: MutableState<Boolean>,
    size: State<SizeOption>,
    folderLauncher: ManagedActivityResultLauncher<Uri?, Uri?>,
    showNoticeDialog: MutableState<Boolean>,
    keepScreenOn: State<Boolean>,
    showChipDialog: MutableState<Boolean>,
    showHelpDialog: MutableState<Boolean>,
    chip: State<ChipOption>,
    showScaleDialog: MutableState<Boolean>,
    showAboutDialog: MutableState<Boolean>,
    scale: State<ScaleOption>,
) {
    // Reading the State here makes the list content depend on it, so a change to devices rebuilds
    // the items.
    val list = devices.value
    if (list.isEmpty()) {
        // The hint and each device row carry stable keys, so the list can tell items apart as
        // cameras come and go.
        item("no_devices") { NoDevicesHint(Modifier) }
    } else {
        // Keyed by deviceName, which the platform keeps distinct for each attached device, so rows
        // keep their state when others are added or removed. A tap goes through openDevice with
        // the permission state, the rationale flag and pendingDevice instead of calling
        // onDeviceSelected directly.
        items(list, key = { it.deviceName }) { device ->
            UsbDeviceRow(
                device,
                { openDevice(showPermissionRationale, pendingDevice, context, device, cameraPermission, onDeviceSelected) },
                Modifier,
            )
        }
    }
    // A plain heading item between the devices and the settings rows.
    item("settings") {
        Text(
            stringResource(R.string.settings),
            Modifier.padding(start = 16.dp, top = 16.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelLarge,
        )
    }
    // Recording sound needs the microphone: turning it on asks for the permission if not held.
    switchRow("record_audio", R.string.record_audio, recordAudio) { on ->
        if (on && !audioPermission.status.isGranted) audioPermission.launchPermissionRequest()
        // The setting is stored whether the permission is already held, still being requested or
        // refused.
        viewModel.setRecordAudio(on)
    }
    // Switch rows pass the view model setters straight through, so each toggle is stored on the
    // click with no confirm step.
    switchRow("mirror", R.string.mirror, mirrorPreview, viewModel::setMirrorPreview)
    switchRow("flip", R.string.flip, flipPreview, viewModel::setFlipPreview)
    switchRow("grid", R.string.grid, showGrid, viewModel::setShowGrid)
    switchRow("keep_screen_on", R.string.keep_screen_on, keepScreenOn, viewModel::setKeepScreenOn)
    // Choice rows only open a dialog by setting its flag. A new choice arrives later through the
    // matching State, which the label reads.
    choiceRow("aspect_ratio", R.string.aspect_ratio, { labelRes(aspectRatio.value) }, { showAspectRatioDialog.value = true })
    choiceRow("style", R.string.upscaler, { labelRes(style.value) }, { showStyleDialog.value = true })
    choiceRow("orientation", R.string.graphics_backend, { labelRes(orientation.value) }, { showOrientationDialog.value = true })
    // The size row also carries a button that opens the folder picker with no starting location.
    choiceRow("size", R.string.stretch, { labelRes(size.value) }, { showSizeDialog.value = true }) {
        TextButton(onClick = { folderLauncher.launch(null) }) { Text(stringResource(R.string.save_folder)) }
    }
    choiceRow("chip", R.string.frame_rate, { labelRes(chip.value) }, { showChipDialog.value = true })
    choiceRow("scale", R.string.theme, { labelRes(scale.value) }, { showScaleDialog.value = true })
    // Link rows have no trailing content; the first calls onOpenSettings and the others raise a
    // dialog flag.
    linkRow("open_settings", R.string.more_settings, onOpenSettings)
    linkRow("notice", R.string.notice) { showNoticeDialog.value = true }
    linkRow("help", R.string.help) { showHelpDialog.value = true }
    linkRow("about", R.string.about) { showAboutDialog.value = true }
    linkRow("rate", R.string.rate) { showRateDialog.value = true }
}
