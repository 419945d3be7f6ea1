/*
 * Shows a camera's live stream on an external surface, with a tappable control bar, status
 * overlays and settings dialogs. The screen's state lives in remembered Compose states that it
 * shares with helper objects: the view size, failure flag and surface go to the preview jobs and
 * videoSurfaceSetup, the volume states to the key handler, and the bitmap states to the PixelCopy
 * listener. Every control either opens one PreviewDialog or launches a job in the screen's
 * coroutine scope. Dialog confirmations clear the dialog first, then launch their work. Effects
 * tied to the composition install and remove the key handler, the USB detach receiver and the
 * window flags, so none of them outlive the screen.
 */
package screen

import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.Surface
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.AndroidExternalSurface
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavHostController
import app.camera.UvcCameraViewModel
import app.device.BitmapCopyListener
import app.device.EdgeDetectionJob
import app.device.FalseColorToggleJob
import app.device.SetColorModeJob
import app.device.SetDetectorJob
import app.device.SetLevelJob
import app.device.SetModeJob
import app.device.SetRangeJob
import app.device.SetStrengthJob
import app.device.UsbDetachReceiver
import app.device.VolumeKeyHandler
import app.device.ZebraToggleJob
import app.device.clearDismissStateAfterDelay
import app.device.clearPendingStateAfterDelay
import app.device.hideSystemBarsAfterDelay
import app.device.showResultToast
import app.device.videoSurfaceSetup
import app.files.storageFileFromUri
import app.layout.WindowSizeInfo
import app.model.ShaderType
import app.portal.PortalHost
import app.settings.PreferenceKeys
import app.settings.aspectRatio
import app.settings.frameRate
import app.settings.showStats
import app.state.LutError
import app.ui.settings.ChipOption
import app.ui2.ComposeHelpers
import app.ui2.DialogComposables
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import me.evneza.uvcpreview.PortalActivity
import me.evneza.uvcpreview.R
import model.ControlButtonType
import navigation.Promotion

/** The dialogs of the preview; one shows at a time. */
private enum class PreviewDialog { FORMAT, FRAME_RATE, ASPECT_RATIO, SHADER, LUT, EDGE_THRESHOLDS, LUT_INTENSITY }

/**
 * The camera's stream on a surface, the control bar over it and the dialogs its buttons open; each
 * choice goes to the view model through the preview jobs. Leaving the screen destroys the surface,
 * which stops the stream and lets go of the camera.
 */
@Composable
fun PreviewScreen(viewModel: UvcCameraViewModel, windowSizeClass: WindowSizeInfo, navController: NavHostController) {
    val context = LocalContext.current
    // Null when the context is not a ComponentActivity; then the key handler and the window
    // effects below do nothing.
    val activity = context as? ComponentActivity
    val scope = rememberCoroutineScope()
    // The profile's preferences store, which the stats, frame rate, aspect ratio and format reset
    // actions edit.
    val dataStore = viewModel.profile.dataStore
    // The view's size (the jobs' view size), the stream's surface, and whether the last start or
    // change failed.
    val viewSize = remember { mutableStateOf(IntSize.Zero) }
    val surfaceState = remember { mutableStateOf<Surface?>(null) }
    val surfaceSize = remember { mutableStateOf(IntSize.Zero) }
    val failed = remember { mutableStateOf(false) }
    // Starts from the view model's showControls; a tap anywhere on the preview flips it.
    val controlsVisible = remember { mutableStateOf(viewModel.showControls) }
    // The volume states are handed to VolumeKeyHandler; the screen shows them and times out the
    // overlay.
    val volumeShown = remember { mutableStateOf(false) }
    val volumeLevel = remember { mutableIntStateOf(0) }
    // Handed to BitmapCopyListener with the screenshot's bitmap; the save effect acts only when
    // bitmapReady is true and a bitmap is present.
    val bitmapState = remember { mutableStateOf<Bitmap?>(null) }
    val bitmapReady = remember { mutableStateOf(false) }
    // Null shows no dialog; every dialog's confirm and dismiss actions set it back to null.
    val dialog = remember { mutableStateOf<PreviewDialog?>(null) }
    // The shader whose thresholds the slider dialog sets, as chosen in the shader settings dialog;
    // it starts at edge detection.
    val edgeShader = remember { mutableStateOf(ShaderType.EDGE_DETECTION) }
    // The LUT error whose banner was closed; a different error brings the banner back.
    val dismissedLutError = remember { mutableStateOf<LutError?>(null) }
    // Once set, the bandwidth banner stays hidden for as long as this screen stays composed.
    val bandwidthDismissed = remember { mutableStateOf(false) }

    val selection by viewModel.selection.collectAsState()
    val formats by viewModel.formats.collectAsState()
    val aspect by viewModel.displayAspect.collectAsState()
    val shader by viewModel.shader.collectAsState()
    val lutUri by viewModel.lutUri.collectAsState()
    val lutError by viewModel.lutError.collectAsState()
    val bandwidthLimited by viewModel.bandwidthLimited.collectAsState()
    val fullscreen by viewModel.fullscreen.collectAsState()
    // False until the stored value arrives.
    val showStats by dataStore.showStats.collectAsState(false)
    // Updated once a second by runStatsLoop while a native handle exists.
    val frameMillis by viewModel.uvcPreview.frameMillis.collectAsState()

    // Volume keys step the music stream while the preview shows (PortalActivity.onKeyDown).
    DisposableEffect(viewModel) {
        // Keyed on the view model, so the handler is put in once and cleared on leaving; it shares
        // the volume, controls and failure states with this screen.
        val host = activity as? PortalHost
        if (host != null) {
            (host as PortalActivity).keyHandler = VolumeKeyHandler(viewModel, volumeShown, controlsVisible, failed, volumeLevel)
        }
        onDispose { (host as? PortalActivity)?.keyHandler = null }
    }
    // Unplugging the previewed camera leaves the preview as Close does.
    DisposableEffect(viewModel) {
        val receiver = UsbDetachReceiver(viewModel) { navController.popBackStack() }
        // RECEIVER_NOT_EXPORTED exists from API 33, so older versions pass 0 as the flags; the
        // detach action is a system broadcast, which a not-exported receiver still gets.
        context.registerReceiver(receiver, IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Context.RECEIVER_NOT_EXPORTED else 0)
        onDispose { context.unregisterReceiver(receiver) }
    }
    // The volume and a failure notice go away by themselves after a while.
    LaunchedEffect(volumeShown.value) { if (volumeShown.value) volumeShown.clearDismissStateAfterDelay() }
    LaunchedEffect(failed.value) { if (failed.value) failed.clearPendingStateAfterDelay() }
    // Full screen hides the system bars after a second; the screen stays on while the preview
    // shows if so set. Both are undone when the preview goes.
    DisposableEffect(fullscreen) {
        val view = activity?.window?.decorView
        val controller = activity?.window?.insetsController
        // keepScreenOn is read from the view model each time this effect starts, and it is cleared
        // when the effect ends.
        view?.keepScreenOn = viewModel.keepScreenOn
        // The hide runs in the screen's scope and is cancelled on dispose, so leaving full screen
        // before it runs keeps the bars.
        val job = if (fullscreen && controller != null) scope.launch { controller.hideSystemBarsAfterDelay() } else null
        onDispose {
            view?.keepScreenOn = false
            job?.cancel()
            // bring the hidden system bars back
            controller?.show(519)
        }
    }
    // A copied frame is saved, then a toast tells how that went; the save runs in the screen's
    // scope, as clearing the flag restarts this effect.
    LaunchedEffect(bitmapReady.value) {
        val bitmap = bitmapState.value
        if (bitmapReady.value && bitmap != null) {
            // Both are cleared before saving, so the same frame is not saved twice and the screen
            // stops holding the bitmap.
            bitmapReady.value = false
            bitmapState.value = null
            scope.launch { showResultToast(context, bitmap) }
        }
    }

    val onButtonClick: (ControlButtonType) -> Unit = { button ->
        when (button) {
            ControlButtonType.SCREENSHOT -> {
                // The control bar is hidden before the snapshot starts.
                controlsVisible.value = false
                val surface = surfaceState.value
                val size = surfaceSize.value
                // A surface that is missing or not yet laid out skips the snapshot, though the
                // controls stay hidden.
                if (surface != null && size != IntSize.Zero) {
                    // The bitmap takes the surface's laid-out pixel size, at 4 bytes a pixel.
                    val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
                    // PixelCopy reports through the listener on a main-looper handler, the thread
                    // that reads the Compose state.
                    PixelCopy.request(surface, bitmap, BitmapCopyListener(bitmap, bitmapState, bitmapReady), Handler(Looper.getMainLooper()))
                }
            }
            ControlButtonType.SHADER -> dialog.value = PreviewDialog.SHADER
            // Toggles run as coroutines in the screen's scope, with the view size and failure flag
            // that the jobs read and set.
            ControlButtonType.FALSE_COLOR -> scope.launch { FalseColorToggleJob(viewModel, viewSize, failed).invokeSuspend() }
            ControlButtonType.ZEBRA -> scope.launch { ZebraToggleJob(viewModel, viewSize, failed).invokeSuspend() }
            ControlButtonType.EDGE_DETECTION -> scope.launch { EdgeDetectionJob(viewModel, viewSize, failed).invokeSuspend() }
            ControlButtonType.FRAME_RATE -> dialog.value = PreviewDialog.FRAME_RATE
            ControlButtonType.ASPECT_RATIO -> dialog.value = PreviewDialog.ASPECT_RATIO
            ControlButtonType.STATS -> scope.launch {
                // A missing key counts as off, so the first press turns the stats on;
                // monitorDevice is called only after the write completes.
                dataStore.edit { it[PreferenceKeys.SHOW_STATS] = !(it[PreferenceKeys.SHOW_STATS] ?: false) }
                viewModel.monitorDevice()
            }
            // Flips the collected value; the fullscreen effect then reruns with the new key.
            ControlButtonType.FULLSCREEN -> viewModel.setFullscreen(!fullscreen)
        }
    }
    // A chosen URI is turned into a storage file before the job runs; with no URI, the job gets
    // null.
    val onShaderChosen: (ShaderType, android.net.Uri?) -> Unit = { chosen, uri ->
        dialog.value = null
        val file = uri?.let { storageFileFromUri(context, it) }
        scope.launch { SetColorModeJob(viewModel, chosen, file, viewSize, failed).invokeSuspend() }
    }
    // Shared by the expand button and the pro-only prompt.
    val toPromotion = { navController.navigate(Promotion.INSTANCE) }

    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black)
            .onSizeChanged { viewSize.value = it }
            .clickable(interactionSource = null, indication = null) { controlsVisible.value = !controlsVisible.value },
        contentAlignment = Alignment.Center,
    ) {
        // The surface is created only once the box has a size, so surface setup never sees a zero
        // view size.
        if (viewSize.value != IntSize.Zero) {
            val surfaceModifier = if (aspect.stretch) {
                Modifier.fillMaxSize()
            } else {
                // Keeps the display aspect's ratio, for example 1920 by 1080 gives 1.78, then
                // graphicsLayer enlarges the result by aspect.scale without changing its layout
                // size.
                Modifier
                    .aspectRatio(aspect.width.toFloat() / aspect.height)
                    .graphicsLayer { scaleX = aspect.scale; scaleY = aspect.scale }
            }
            // The surface's laid-out size is kept for the screenshot bitmap.
            AndroidExternalSurface(surfaceModifier.onSizeChanged { surfaceSize.value = it }) {
                // Called for each new surface; setup publishes it to surfaceState and clears the
                // failure flag, and on destroy it releases the connection and the native preview.
                onSurface { surface, width, height ->
                    viewModel.videoSurfaceSetup(viewSize, surfaceState, failed, this, surface, width, height)
                }
            }
        }
        Column(
            Modifier.align(Alignment.TopCenter).windowInsetsPadding(WindowInsets.safeDrawing).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val error = lutError
            // A banner shows for each error other than the one last closed; tapping it opens the
            // LUT picker.
            if (error != null && error != dismissedLutError.value) {
                // Any error other than NO_READ_ACCESS is shown as a bad format.
                val message = stringResource(if (error == LutError.NO_READ_ACCESS) R.string.lut_no_read_access else R.string.lut_illegal_format)
                ComposeHelpers.MessageBanner(message, { dialog.value = PreviewDialog.LUT }, { dismissedLutError.value = error })
            }
            if (bandwidthLimited && !bandwidthDismissed.value) {
                // Tapping opens the format dialog; closing the banner hides it for good on this
                // screen.
                ComposeHelpers.MessageBanner(stringResource(R.string.bandwidth_limited), { dialog.value = PreviewDialog.FORMAT }, { bandwidthDismissed.value = true })
            }
            if (failed.value) OverlayText(stringResource(R.string.camera_failed))
            val current = selection
            if (showStats && current != null) {
                // The rate is 10,000,000 divided by the interval in 100 ns units, in whole
                // numbers: 333333 shows 30 fps and 666666 shows 15.
                OverlayText("${current.format.width}x${current.format.height} ${current.format.type.name} " +
                    "${10_000_000 / current.interval} fps, ${stringResource(R.string.frame_time)} $frameMillis ms")
            }
            if (volumeShown.value) OverlayText(stringResource(R.string.volume) + " " + volumeLevel.intValue)
        }
        AnimatedVisibility(
            controlsVisible.value,
            Modifier.align(Alignment.BottomCenter).windowInsetsPadding(WindowInsets.safeDrawing).padding(bottom = 16.dp),
        ) {
            // Buttons come in the enum's declared order.
            ComposeHelpers.ControlBar(
                windowSizeClass,
                ControlButtonType.entries,
                showExpand = true,
                onClose = { navController.popBackStack() },
                onResolution = { dialog.value = PreviewDialog.FORMAT },
                onButtonClick = onButtonClick,
                onExpand = toPromotion,
                onProRequired = toPromotion,
                scrollState = rememberScrollState(),
            )
        }
    }

    val dismiss = { dialog.value = null }
    when (dialog.value) {
        PreviewDialog.FORMAT -> {
            val current = selection
            // Nothing shows until a selection and the format list exist.
            if (current != null && formats.isNotEmpty()) {
                DialogComposables.ConfigurationDialog(
                    formats, current.format, current.interval,
                    viewModel.colorSpace.value, viewModel.colorRange.value, viewModel.rotation.value,
                    dismiss,
                    { format, interval, colorSpace, colorRange, rotation ->
                        dialog.value = null
                        // The three jobs run in turn in one coroutine, each after the last
                        // finishes: format and interval, then colour space and range, then
                        // rotation.
                        scope.launch {
                            SetLevelJob(viewModel, format, interval, viewSize, failed).invokeSuspend()
                            SetDetectorJob(viewModel, colorSpace, colorRange).invokeSuspend()
                            SetModeJob(viewModel, rotation).invokeSuspend()
                        }
                    },
                    {
                        // Forgets the camera's remembered format and starts with the one picked for it.
                        dialog.value = null
                        scope.launch {
                            // The removal finishes before the restart, so the restart's pick no
                            // longer finds the remembered format.
                            dataStore.edit { it.remove(PreferenceKeys.lastFormat(viewModel.serialNumber)) }
                            viewModel.restartSession(viewSize.value)
                        }
                    },
                )
            }
        }
        PreviewDialog.FRAME_RATE -> {
            // Collected from the store; the dialog waits until the stored limit arrives.
            val frameRate by dataStore.frameRate.collectAsState(null)
            frameRate?.let { limit ->
                ComposeHelpers.FrameRateDialog(limit, dismiss) { chosen ->
                    dialog.value = null
                    scope.launch {
                        dataStore.edit { it[PreferenceKeys.FRAME_RATE] = chosen.name }
                        // The stream keeps its format at the fastest rate the limit allows.
                        val current = selection ?: return@launch
                        // Takes the shortest interval not below the limit's minimum. With
                        // intervals 333333 and 166666 and a minimum of 333333, it gives 333333. If
                        // every interval is shorter than the minimum, the longest one is used.
                        val interval = current.format.intervals.filter { it >= chosen.minInterval }.minOrNull()
                            ?: current.format.intervals.max()
                        SetLevelJob(viewModel, current.format, interval, viewSize, failed).invokeSuspend()
                    }
                }
            }
        }
        PreviewDialog.ASPECT_RATIO -> {
            // Waits for the stored ratio, as the frame rate dialog does.
            val aspectRatio by dataStore.aspectRatio.collectAsState(null)
            aspectRatio?.let { ratio ->
                ComposeHelpers.AspectRatioDialog(ratio, dismiss) { chosen ->
                    dialog.value = null
                    scope.launch {
                        dataStore.edit { it[PreferenceKeys.ASPECT_RATIO] = chosen.name }
                        // The stream starts again with a format of the new shape.
                        viewModel.restartSession(viewSize.value)
                    }
                }
            }
        }
        // The last lambda opens a setting's slider dialog: the LUT's intensity, or edge thresholds
        // for any other shader, which is remembered in edgeShader.
        PreviewDialog.SHADER -> ComposeHelpers.ShaderSettingsDialog(shader, lutUri, dismiss, onShaderChosen) { setting ->
            edgeShader.value = setting
            dialog.value = if (setting == ShaderType.LUT) PreviewDialog.LUT_INTENSITY else PreviewDialog.EDGE_THRESHOLDS
        }
        // Opened from the LUT error banner; its choice goes through the same path as the shader
        // dialog's.
        PreviewDialog.LUT -> ComposeHelpers.ShaderDialog(ShaderType.LUT, lutUri, dismiss, onShaderChosen)
        // Sliders start from the view model's current thresholds; the two confirmed values come
        // back in the same order, as lower and upper.
        PreviewDialog.EDGE_THRESHOLDS -> SliderDialog(
            R.string.edge_thresholds,
            listOf(R.string.edge_lower to viewModel.edgeLower.value, R.string.edge_upper to viewModel.edgeUpper.value),
            dismiss,
        ) { (lower, upper) ->
            dialog.value = null
            // Uses the shader chosen in the settings dialog, kept in edgeShader.
            scope.launch { SetRangeJob(viewModel, edgeShader.value, lower, upper, viewSize, failed).invokeSuspend() }
        }
        PreviewDialog.LUT_INTENSITY -> SliderDialog(R.string.lut_intensity, listOf(R.string.lut_intensity to viewModel.intensity.value), dismiss) {
            dialog.value = null
            // The single slider's value is the new intensity.
            scope.launch { SetStrengthJob(viewModel, it[0]).invokeSuspend() }
        }
        null -> {}
    }
}

@Composable
private fun OverlayText(text: String) {
    // Used for the failure, stats and volume notices over the preview.
    Text(text, Modifier.background(Color(0x99111111)).padding(horizontal = 12.dp, vertical = 4.dp), color = Color(0xFFEEEEEE))
}

/** Values from 0 to 1, each on a labelled slider; they reach [onConfirm] only on OK. */
@Composable
private fun SliderDialog(title: Int, values: List<Pair<Int, Float>>, onDismiss: () -> Unit, onConfirm: (List<Float>) -> Unit) {
    // Remembered once, so slider moves survive recomposition, and later view model changes do not
    // reset them while the dialog stays open.
    val states = remember { values.map { mutableFloatStateOf(it.second) } }
    DialogComposables.BaseAlertDialog(
        onDismiss,
        { TextButton({ onConfirm(states.map { it.floatValue }) }) { Text(stringResource(R.string.ok)) } },
        { TextButton(onDismiss) { Text(stringResource(R.string.cancel)) } },
        { Text(stringResource(title)) },
        {
            Column {
                // Labels and states share indices, so the confirmed values keep the order of the
                // values list.
                values.forEachIndexed { index, (label, _) ->
                    val text = stringResource(label)
                    Text(text)
                    // Material's Slider defaults to a 0 to 1 range; the label doubles as the
                    // slider's accessibility description.
                    Slider(states[index].floatValue, { states[index].floatValue = it }, Modifier.semantics { contentDescription = text })
                }
            }
        },
    )
}
