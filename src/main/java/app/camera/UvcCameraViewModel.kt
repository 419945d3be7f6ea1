/*
 * Drives a USB (UVC) camera preview. It finds the attached device by id, opens it through
 * UsbManager, and asks the native UVCPreview layer for the device's formats as JSON. It then picks
 * a format and interval and streams them to a Surface with the chosen shader, LUT and output size.
 * The usual order is startPreview (which stores the surface), then initPipeline, then startCapture
 * (openConnection, queryFormats, pickBestFormat, startStream); selectFormat and restartSession
 * first tear down with cancelFrameJob and releaseConnection, then reopen. Picture settings live in
 * StateFlows for the UI, are pushed to the renderer and are saved to DataStore, with any save
 * failure swallowed.
 */
package app.camera

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.net.Uri
import android.view.Surface
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import app.core.DeviceInfo
import app.core.Profile
import app.files.storageFileFromUri
import app.format.usb2StandardOrder
import app.format.usb2WideOrder
import app.lut.readLutFile
import app.model.AspectMode
import app.model.AspectRatio
import app.model.ColorAdjustments
import app.model.FlipMode
import app.model.MirrorMode
import app.model.RotationOption
import app.model.SavedFormat
import app.model.ShaderType
import app.ui.settings.StyleOption as Upscaler
import app.model.VideoFormat
import app.model.VideoFormatType
import app.model.YuvColorSpace
import app.model.YuvRange
import app.model.withBestInterval
import app.settings.PreferenceKeys
import app.settings.aspectMode
import app.settings.aspectRatio
import app.settings.brightness
import app.settings.colorRange
import app.settings.colorSpace
import app.settings.contrast
import app.settings.edgeLower
import app.settings.edgeUpper
import app.settings.frameRate
import app.settings.graphicsBackend
import app.settings.hdrOutput
import app.settings.keepScreenOn
import app.settings.limitResolution
import app.settings.lutIntensity
import app.settings.lutUri
import app.settings.recentLuts
import app.settings.rememberFormat
import app.settings.rotation
import app.settings.saturation
import app.settings.shader
import app.settings.showControls
import app.settings.showStats
import app.settings.upscaler
import app.state.DisplayAspect
import app.state.FormatSelection
import app.state.LutError
import app.storage.StorageFile
import app.usb.exceedsBandwidth
import filestorage.FileStorage
import app.util.hasUsbPermission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import me.evneza.uvcpreview.UVCPreview
import me.evneza.uvcpreview.runStatsLoop
import org.json.JSONObject
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToInt

class UvcCameraViewModel(
    val profile: Profile,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    val session = FileStorage(profile.app)
    /**
     * The non-null assertion throws at construction if the system returns no UsbManager.
     */
    private val usbManager = profile.app.getSystemService(UsbManager::class.java)!!
    val previewMutex by lazy { Mutex() }
    /**
     * Read from the saved state under "device_id"; the assertion throws when the key is missing.
     * Every device lookup matches on this id.
     */
    @JvmField
    val deviceId = savedStateHandle.get<Int>("device_id")!!

    /**
     * Each of these lazy settings blocks the calling thread on its first read and then keeps that
     * value, so later preference changes are not seen by this view model.
     */
    val limitResolution by lazy { runBlocking { profile.dataStore.limitResolution.first() } }
    val hdrOutput by lazy { runBlocking { profile.dataStore.hdrOutput.first() } }
    val rememberFormat by lazy { runBlocking { profile.dataStore.rememberFormat.first() } }
    val graphicsBackend by lazy { runBlocking { profile.dataStore.graphicsBackend.first() } }
    val aspectMode by lazy { runBlocking { profile.dataStore.aspectMode.first() } }
    val upscaler by lazy { runBlocking { profile.dataStore.upscaler.first() } }

    /**
     * Computed once at construction and used as the key for the remembered format. It falls back
     * to the product id as text, then to "0" when the device is absent or lacks permission.
     */
    val serialNumber = findUsbDevice()?.let { device ->
        device.serialNumber ?: device.productId.toString()
    } ?: "0"

    val deviceName by lazy { findUsbDevice()?.productName ?: serialNumber }
    val manufacturerName by lazy { findUsbDevice()?.manufacturerName.orEmpty() }
    val keepScreenOn by lazy { runBlocking { profile.dataStore.keepScreenOn.first() } }
    val showControls by lazy { runBlocking { profile.dataStore.showControls.first() } }

    /**
     * Stays null until a format is chosen; selectFormat, startCapture and the bandwidth check all
     * read it.
     */
    private val _selection = MutableStateFlow<FormatSelection?>(null)
    val selection: StateFlow<FormatSelection?> = _selection
    /**
     * Holds 1920x1080 until selectPreviewSize publishes the real output size.
     */
    private val _outputSize = MutableStateFlow(IntSize(1920, 1080))
    val outputSize: StateFlow<IntSize> = _outputSize
    private val _displayAspect = MutableStateFlow(DisplayAspect(1920, 1080, false))
    val displayAspect: StateFlow<DisplayAspect> = _displayAspect
    /**
     * These initial values are read from DataStore synchronously during construction, blocking the
     * creating thread.
     */
    private val _colorSpace = MutableStateFlow(runBlocking { profile.dataStore.colorSpace.first() })
    val colorSpace: StateFlow<YuvColorSpace> = _colorSpace
    private val _colorRange = MutableStateFlow(runBlocking { profile.dataStore.colorRange.first() })
    val colorRange: StateFlow<YuvRange> = _colorRange
    private val _rotation = MutableStateFlow(runBlocking { profile.dataStore.rotation.first() })
    val rotation: StateFlow<RotationOption> = _rotation
    private val _shader = MutableStateFlow(runBlocking { profile.dataStore.shader.first() })
    val shader: StateFlow<ShaderType> = _shader
    private val _lutUri = MutableStateFlow<Uri?>(runBlocking { profile.dataStore.lutUri.first() })
    val lutUri: StateFlow<Uri?> = _lutUri
    /**
     * Starts with no mirror and no flip; initPipeline sends this pair to the renderer.
     */
    private val _mirror = MutableStateFlow(Pair(MirrorMode.NONE, FlipMode.NONE))
    val mirror: StateFlow<Pair<MirrorMode, FlipMode>> = _mirror
    /**
     * The device's reported USB version, 0 until startCapture parses it; it feeds only the
     * bandwidth check.
     */
    private val _usbVersion = MutableStateFlow(0)
    private val _formats = MutableStateFlow<Map<VideoFormatType, List<VideoFormat>>>(emptyMap())
    val formats: StateFlow<Map<VideoFormatType, List<VideoFormat>>> = _formats
    private val _colorAdjustments = MutableStateFlow(
        ColorAdjustments(
            runBlocking { profile.dataStore.brightness.first() },
            runBlocking { profile.dataStore.contrast.first() },
            runBlocking { profile.dataStore.saturation.first() },
        )
    )
    val colorAdjustments: StateFlow<ColorAdjustments> = _colorAdjustments
    private val _intensity = MutableStateFlow(runBlocking { profile.dataStore.lutIntensity.first() })
    val intensity: StateFlow<Float> = _intensity
    private val _edgeLower = MutableStateFlow(runBlocking { profile.dataStore.edgeLower.first() })
    val edgeLower: StateFlow<Float> = _edgeLower
    private val _edgeUpper = MutableStateFlow(runBlocking { profile.dataStore.edgeUpper.first() })
    val edgeUpper: StateFlow<Float> = _edgeUpper
    private val _fullscreen = MutableStateFlow(false)
    val fullscreen: StateFlow<Boolean> = _fullscreen
    private val _lutError = MutableStateFlow<LutError?>(null)
    val lutError: StateFlow<LutError?> = _lutError
    private val _bandwidthLimited = MutableStateFlow(false)
    val bandwidthLimited: StateFlow<Boolean> = _bandwidthLimited
    /**
     * Collected eagerly in viewModelScope, so it holds an empty list until DataStore emits.
     */
    val recentLuts = profile.dataStore.recentLuts.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val uvcPreview = UVCPreview()

    /**
     * Set by startPreview. While it is null, selectFormat and setShader return false and
     * restartSession does nothing.
     */
    var surface: Surface? = null
    var connection: UsbDeviceConnection? = null
    /**
     * The stats loop started by monitorDevice; it is cancelled by monitorDevice itself and by
     * cancelFrameJob.
     */
    var statsJob: Job? = null
    /**
     * Both are written only by startPreview, even when starting failed.
     */
    var previewing = false
    var lastFrameTime: Long = 0L

    init {
        // Re-runs whenever the USB version or the selection changes. With an interval of 333333
        // (100 ns units), the integer division gives 10_000_000 / 333333 = 30 fps for the check;
        // with no selection the flag is false.
        combine(_usbVersion, selection) { usbVersion, current ->
            // Frame intervals are in 100 ns units
            _bandwidthLimited.value = current != null &&
                exceedsBandwidth(current.format, usbVersion, 10_000_000 / current.interval)
        }.launchIn(viewModelScope)
    }

    /**
     * Returns true at once when the same format and interval are already selected. Without a
     * surface it returns false and leaves the selection unchanged. Otherwise the new selection is
     * published before the device is reopened, so it stays set even when starting fails.
     */
    suspend fun selectFormat(format: VideoFormat, interval: Int, viewSize: IntSize): Boolean {
        val current = _selection.value
        if (current != null && current.format == format && current.interval == interval) {
            return true
        }
        val surface = surface ?: return false
        _selection.value = FormatSelection(format, interval)
        // The stream and stats loop stop before the native preview and USB connection close, and
        // only then is the device reopened with flag false.
        cancelFrameJob()
        releaseConnection()
        val started = if (!openConnection(false)) {
            false
        } else {
            startStream(surface, format, 10_000_000 / interval, viewSize)
        }
        // The format is remembered only when streaming actually started.
        if (rememberFormat && started) {
            saveFormat(format.width, format.height, interval, format.type)
        }
        return started
    }

    /**
     * Returns false with no selection yet. Asking again for the current non-LUT shader, or for LUT
     * with the same file, returns true without touching the renderer.
     */
    suspend fun setShader(shader: ShaderType, lutFile: StorageFile?, viewSize: IntSize): Boolean {
        val current = _selection.value ?: return false
        val currentShader = _shader.value
        val currentLut = _lutUri.value
        val lutUri = lutFile?.uri
        if (currentShader == shader) {
            if (currentShader != ShaderType.LUT) {
                return true
            }
            if (currentLut == lutUri) {
                return true
            }
        }
        // The choice is saved before the surface check, so it is stored even when it cannot be
        // applied now. The LUT URI is only written when a file is given.
        runCatching {
            profile.dataStore.edit { preferences ->
                preferences[PreferenceKeys.SHADER] = shader.name
                if (lutFile != null) {
                    preferences[PreferenceKeys.LUT_URI] = lutFile.uri.toString()
                }
            }
        }
        if (surface == null) {
            return false
        }
        _shader.value = shader
        // A null lutFile clears the in-memory LUT URI here, even though the saved one is kept.
        _lutUri.value = lutUri
        // prepareShader may downgrade LUT to NONE when the file is missing or unreadable.
        val (loadedShader, lut, lutSize) = prepareShader(shader, lutUri)
        val (upscale, outputWidth, outputHeight) = selectPreviewSize(
            current.format.width, current.format.height, viewSize.width, viewSize.height,
        )
        return uvcPreview.setShader(loadedShader, lut, lutSize, upscale, outputWidth, outputHeight)
    }

    fun releaseConnection() {
        // The native preview is closed before the USB connection whose file descriptor it was
        // opened with.
        uvcPreview.close()
        connection?.close()
        connection = null
    }

    /** Shows the preview full screen (the system bars hidden) or not. */
    fun setFullscreen(fullscreen: Boolean) {
        _fullscreen.value = fullscreen
    }

    suspend fun clearRecentLuts() {
        runCatching {
            profile.dataStore.edit { it.remove(PreferenceKeys.RECENT_LUTS) }
        }
    }

    fun findUsbDevice(): UsbDevice? {
        // Returns null both when no attached device has this id and when permission for it is not
        // granted.
        val device = usbManager.deviceList.values
            .firstOrNull { it.deviceId == deviceId } ?: return null
        if (!profile.app.hasUsbPermission(device)) return null
        return device
    }

    suspend fun setRotation(rotation: RotationOption) {
        // State, renderer and preference are updated in that order; a failed save leaves the first
        // two changed.
        _rotation.value = rotation
        uvcPreview.setRotation(rotation)
        runCatching {
            profile.dataStore.edit { it[PreferenceKeys.ROTATION] = rotation.name }
        }
    }

    // Creates the native renderer and applies the current picture settings to it.
    suspend fun initPipeline(): Boolean {
        val assets = profile.app.assets
        // The renderer must initialise before any setter below is called; on failure none of them
        // runs.
        if (!uvcPreview.init(assets, graphicsBackend, hdrOutput)) {
            return false
        }
        // first() on a StateFlow returns its current value without waiting.
        uvcPreview.setColorSpace(_colorSpace.first(), _colorRange.first())
        uvcPreview.setRotation(_rotation.first())
        val (mirror, flip) = _mirror.first()
        uvcPreview.setMirror(mirror, flip)
        uvcPreview.setColorAdjustments(_colorAdjustments.first())
        uvcPreview.setEdgeDetection(_edgeLower.first(), _edgeUpper.first())
        uvcPreview.setVolume(_intensity.first())
        return true
    }

    suspend fun startPreview(surface: Surface, viewSize: IntSize): Boolean {
        this.surface = surface
        if (!initPipeline()) {
            return false
        }
        // The first attempt opens with flag false. On failure everything is torn down and opened
        // again with flag true.
        var started = startCapture(surface, viewSize, false)
        if (!started) {
            cancelFrameJob()
            releaseConnection()
            started = startCapture(surface, viewSize, true)
        }
        previewing = started
        // Marks the start time even when starting failed.
        lastFrameTime = System.currentTimeMillis()
        return started
    }

    fun openConnection(flag: Boolean): Boolean {
        val device = findUsbDevice() ?: return false
        val conn = usbManager.openDevice(device) ?: return false
        // Stored before the native open, so releaseConnection can close it even when that open
        // fails.
        connection = conn
        return uvcPreview.open(conn.fileDescriptor, flag)
    }

    /**
     * Returns (upscale, outputWidth, outputHeight) and also publishes outputSize and
     * displayAspect. Only the FSR upscaler can enlarge the frame; any other keeps the source size.
     */
    fun selectPreviewSize(
        sourceWidth: Int,
        sourceHeight: Int,
        maxWidth: Int,
        maxHeight: Int,
    ): Triple<Boolean, Int, Int> {
        val result = if (upscaler != Upscaler.FSR) {
            Triple(false, sourceWidth, sourceHeight)
        } else {
            // Example: a 1280x720 source in a 1920x1080 view with ORIGINAL gives fitInside scale
            // min(1.5, 1.5) = 1.5, a target of 1920x1080, and upscaling passes because both sides
            // grow by no more than 2x.
            val (targetWidth, targetHeight) = when (aspectMode) {
                AspectMode.ORIGINAL,
                AspectMode.CROP_21_9,
                AspectMode.CROP_16_10,
                AspectMode.CROP_16_9,
                AspectMode.CROP_4_3,
                AspectMode.CROP_3_2 -> fitInside(maxWidth, maxHeight, sourceWidth, sourceHeight)
                // STRETCH targets the whole view, whatever its ratio.
                AspectMode.STRETCH -> Pair(maxWidth, maxHeight)
                AspectMode.RATIO_21_9 -> fitInside(maxWidth, maxHeight, 21, 9)
                AspectMode.RATIO_16_10 -> fitInside(maxWidth, maxHeight, 16, 10)
                AspectMode.RATIO_16_9 -> fitInside(maxWidth, maxHeight, 16, 9)
                AspectMode.RATIO_4_3 -> fitInside(maxWidth, maxHeight, 4, 3)
                AspectMode.RATIO_3_2 -> fitInside(maxWidth, maxHeight, 3, 2)
                // Anamorphic modes widen the source width by the factor before fitting, e.g. 1.33
                // x 1440 = 1915 wide.
                AspectMode.ANAMORPHIC_1_33 ->
                    fitInside(maxWidth, maxHeight, (sourceWidth * 1.33f).roundToInt(), sourceHeight)
                AspectMode.ANAMORPHIC_2_0 ->
                    fitInside(maxWidth, maxHeight, (sourceWidth * 2.0f).roundToInt(), sourceHeight)
                AspectMode.ANAMORPHIC_1_5 ->
                    fitInside(maxWidth, maxHeight, (sourceWidth * 1.5f).roundToInt(), sourceHeight)
                AspectMode.ANAMORPHIC_1_8 ->
                    fitInside(maxWidth, maxHeight, (sourceWidth * 1.8f).roundToInt(), sourceHeight)
            }
            // Upscaling is used only when it enlarges the frame by at most 2x in each direction
            if (sourceWidth < targetWidth && sourceHeight < targetHeight &&
                targetWidth <= sourceWidth * 2 && targetHeight <= sourceHeight * 2
            ) {
                Triple(true, targetWidth, targetHeight)
            } else {
                Triple(false, sourceWidth, sourceHeight)
            }
        }
        _outputSize.value = IntSize(result.second, result.third)
        // The display aspect is chosen from the mode alone, whether or not upscaling happened.
        // Only STRETCH sets the boolean to true, and the crop modes work out a scale through
        // computeAspectSize.
        _displayAspect.value = when (aspectMode) {
            AspectMode.ORIGINAL -> DisplayAspect(sourceWidth, sourceHeight, false)
            AspectMode.STRETCH -> DisplayAspect(maxWidth, maxHeight, true)
            AspectMode.RATIO_21_9 -> DisplayAspect(21, 9, false)
            AspectMode.RATIO_16_10 -> DisplayAspect(16, 10, false)
            AspectMode.RATIO_16_9 -> DisplayAspect(16, 9, false)
            AspectMode.RATIO_4_3 -> DisplayAspect(4, 3, false)
            AspectMode.RATIO_3_2 -> DisplayAspect(3, 2, false)
            AspectMode.ANAMORPHIC_1_33 -> DisplayAspect((sourceWidth * 1.33f).roundToInt(), sourceHeight, false)
            AspectMode.ANAMORPHIC_2_0 -> DisplayAspect((sourceWidth * 2.0f).roundToInt(), sourceHeight, false)
            AspectMode.CROP_21_9 -> computeAspectSize(maxWidth, maxHeight, sourceWidth, sourceHeight, 2.3333333f)
            AspectMode.CROP_16_10 -> computeAspectSize(maxWidth, maxHeight, sourceWidth, sourceHeight, 1.6f)
            AspectMode.CROP_16_9 -> computeAspectSize(maxWidth, maxHeight, sourceWidth, sourceHeight, 1.7777778f)
            AspectMode.CROP_4_3 -> computeAspectSize(maxWidth, maxHeight, sourceWidth, sourceHeight, 1.3333334f)
            AspectMode.CROP_3_2 -> computeAspectSize(maxWidth, maxHeight, sourceWidth, sourceHeight, 1.5f)
            AspectMode.ANAMORPHIC_1_5 -> DisplayAspect((sourceWidth * 1.5f).roundToInt(), sourceHeight, false)
            AspectMode.ANAMORPHIC_1_8 -> DisplayAspect((sourceWidth * 1.8f).roundToInt(), sourceHeight, false)
        }
        return result
    }

    // Resolves the shader to use; a LUT shader falls back to none when its file cannot be loaded.
    suspend fun prepareShader(shader: ShaderType, uri: Uri?): Triple<ShaderType, ByteBuffer?, Int> {
        // Non-LUT shaders pass through with no LUT data, and LUT without a URI quietly becomes
        // NONE.
        if (shader != ShaderType.LUT) {
            return Triple(shader, null, 0)
        }
        if (uri == null) {
            return Triple(ShaderType.NONE, null, 0)
        }
        try {
            val file = storageFileFromUri(profile.app, uri)
            // A file that cannot be found or read reports NO_READ_ACCESS. Any exception while
            // looking up or parsing reports ILLEGAL_FORMAT. Both fall back to NONE.
            if (file != null && file.canRead()) {
                val lut = readLutFile(profile.app, uri)
                return Triple(ShaderType.LUT, lut.buffer, lut.size)
            }
            _lutError.value = LutError.NO_READ_ACCESS
        } catch (e: Exception) {
            _lutError.value = LutError.ILLEGAL_FORMAT
        }
        return Triple(ShaderType.NONE, null, 0)
    }

    suspend fun restartSession(viewSize: IntSize) {
        // Skips the flag-false attempt and reopens straight away with flag true; the result is
        // ignored.
        val surface = surface ?: return
        cancelFrameJob()
        releaseConnection()
        startCapture(surface, viewSize, true)
    }

    /**
     * Stored per serialNumber, so each camera remembers its own format. Failures come back in the
     * Result instead of being thrown.
     */
    suspend fun saveFormat(width: Int, height: Int, interval: Int, type: VideoFormatType) = runCatching {
        profile.dataStore.edit {
            it[PreferenceKeys.lastFormat(serialNumber)] = SavedFormat(width, height, interval, type).encode()
        }
    }

    /**
     * Tries in turn: the remembered format, then a resolution-capped fit, then a fit to the view,
     * then the first candidate, and last any raw format that has an interval. Returns null only
     * for an empty list or when nothing has an interval.
     */
    suspend fun pickBestFormat(
        usbVersion: Int,
        formats: ArrayList<VideoFormat>,
        viewSize: IntSize,
    ): Pair<VideoFormat, Int>? {
        if (formats.isEmpty()) {
            return null
        }
        if (rememberFormat) {
            // The remembered entry is used only when a format matches its width, height and type
            // and also lists its exact interval.
            val saved = withContext(Dispatchers.IO) {
                profile.dataStore.data.first()[PreferenceKeys.lastFormat(serialNumber)]
                    ?.let { SavedFormat.decode(it) }
            }
            if (saved != null) {
                val match = formats.firstOrNull {
                    it.width == saved.width && it.height == saved.height && it.type == saved.type &&
                        it.intervals.contains(saved.interval)
                }
                if (match != null) {
                    return Pair(match, saved.interval)
                }
            }
        }
        val aspectRatio = profile.dataStore.aspectRatio.first()
        val frameRate = profile.dataStore.frameRate.first()
        // mapNotNull drops every format for which withBestInterval returns null, so candidates may
        // be shorter than formats.
        var candidates: List<VideoFormat> = formats.mapNotNull {
            it.withBestInterval(aspectRatio, frameRate, usbVersion)
        }
        // USB 2.x devices
        if (usbVersion in 512 until 768) {
            candidates = when (aspectRatio) {
                AspectRatio.RATIO_16_9 -> candidates.sortedWith(usb2WideOrder)
                AspectRatio.RATIO_4_3 -> candidates.sortedWith(usb2StandardOrder)
            }
        }
        if (limitResolution) {
            // Example: a 2400x1080 view with 16:9 caps formats at 1920 wide and 1080 high, so a
            // 2560x1440 mode is skipped here.
            val (maxWidth, maxHeight) = when (aspectRatio) {
                AspectRatio.RATIO_16_9 -> Pair(1920, 1080)
                AspectRatio.RATIO_4_3 -> Pair(1600, 1200)
            }
            for (format in candidates) {
                if (format.width <= min(viewSize.width, maxWidth) &&
                    format.height <= min(viewSize.height, maxHeight)
                ) {
                    // Each pick uses the first interval of the candidate as withBestInterval
                    // returned it.
                    return Pair(format, format.intervals[0])
                }
            }
        }
        for (format in candidates) {
            if (format.width <= viewSize.width && format.height <= viewSize.height) {
                return Pair(format, format.intervals[0])
            }
        }
        candidates.firstOrNull()?.let { return Pair(it, it.intervals[0]) }
        return formats.firstOrNull { it.intervals.isNotEmpty() }?.let { Pair(it, it.intervals[0]) }
    }

    /**
     * The LUT intensity reaches the renderer through setVolume; state, renderer and preference are
     * updated in that order.
     */
    suspend fun applyColorGrade(intensity: Float) {
        _intensity.value = intensity
        uvcPreview.setVolume(intensity)
        runCatching {
            profile.dataStore.edit { it[PreferenceKeys.LUT_INTENSITY] = intensity }
        }
    }

    /**
     * Range and space are set together and saved in one edit.
     */
    suspend fun setColorSpace(colorSpace: YuvColorSpace, colorRange: YuvRange) {
        _colorSpace.value = colorSpace
        _colorRange.value = colorRange
        uvcPreview.setColorSpace(colorSpace, colorRange)
        runCatching {
            profile.dataStore.edit {
                it[PreferenceKeys.COLOR_SPACE] = colorSpace.name
                it[PreferenceKeys.COLOR_RANGE] = colorRange.name
            }
        }
    }

    suspend fun monitorDevice() {
        // Any running stats loop is cancelled first, so repeated calls never leave two loops
        // running.
        statsJob?.cancel()
        statsJob = null
        // A new loop starts only if showStats is on at this moment. It runs in viewModelScope, so
        // it ends when the view model is cleared.
        if (profile.dataStore.showStats.first()) {
            statsJob = viewModelScope.launch {
                uvcPreview.runStatsLoop()
            }
        }
    }

    // Opens the device, reads its formats from the native layer and starts streaming the best one.
    // Returns false when the device cannot be opened or reports no usable format.
    suspend fun startCapture(surface: Surface, viewSize: IntSize, flag: Boolean): Boolean {
        // The flag is passed through to openConnection. A null or blank format report returns
        // false, while malformed JSON or a missing key throws JSONException out of this method.
        if (!openConnection(flag)) {
            return false
        }
        val deviceInfo = uvcPreview.queryFormats()?.takeUnless { it.isBlank() }?.let { raw ->
            val root = JSONObject(raw)
            val usbVersion = root.getInt("usb_version")
            val arr = root.getJSONArray("list")
            val list = ArrayList<VideoFormat>()
            for (i in 0 until arr.length()) {
                val entry = arr.getJSONObject(i)
                val width = entry.getInt("width")
                val height = entry.getInt("height")
                val format = entry.getString("format")
                val intervals = entry.getJSONArray("intervals")
                val intervalList = ArrayList<Int>()
                for (j in 0 until intervals.length()) {
                    intervalList.add(intervals.getInt(j))
                }
                // Format names are matched case-insensitively; any unknown name drops that entry.
                val type = when (format.lowercase(Locale.ROOT)) {
                    "h264" -> VideoFormatType.H264
                    "i420" -> VideoFormatType.I420
                    "mjpg" -> VideoFormatType.MJPG
                    "p010" -> VideoFormatType.P010
                    "nv12" -> VideoFormatType.NV12
                    "xrgb" -> VideoFormatType.XRGB
                    "yuy2" -> VideoFormatType.YUY2
                    else -> null
                }
                if (type != null) {
                    list.add(VideoFormat(width, height, intervalList, type))
                }
            }
            DeviceInfo(usbVersion, list)
        } ?: return false

        val usbVersion = deviceInfo.usbVersion
        _usbVersion.value = usbVersion
        // Grouped by type for the format picker; the ungrouped list is what pickBestFormat
        // receives.
        _formats.value = deviceInfo.formats.groupBy { it.type }
        val (format, interval) = pickBestFormat(usbVersion, deviceInfo.formats, viewSize) ?: return false
        // Published before streaming, so the bandwidth check and the UI see the pick even if start
        // fails.
        _selection.value = FormatSelection(format, interval)
        return startStream(surface, format, 10_000_000 / interval, viewSize)
    }

    suspend fun startStream(surface: Surface, format: VideoFormat, fps: Int, viewSize: IntSize): Boolean {
        // Each start re-resolves the current shader and LUT and recomputes the output size from
        // the format and view.
        val (shader, lut, lutSize) = prepareShader(_shader.value, _lutUri.value)
        val (upscale, outputWidth, outputHeight) = selectPreviewSize(
            format.width, format.height, viewSize.width, viewSize.height,
        )
        val started = uvcPreview.start(
            surface,
            format.type.code,
            format.width,
            format.height,
            fps,
            shader,
            lut,
            lutSize,
            upscale,
            outputWidth,
            outputHeight,
        )
        // The stats loop starts only after a successful start.
        if (started) {
            monitorDevice()
        }
        return started
    }

    /**
     * Stops the stats loop and the native stream but leaves the USB connection open; callers that
     * reopen also call releaseConnection.
     */
    fun cancelFrameJob() {
        statsJob?.cancel()
        statsJob = null
        uvcPreview.stop()
    }

    /**
     * The thresholds are saved, stored and sent to the renderer before the shader is re-applied
     * with no LUT file. For a non-LUT shader that is already active, setShader returns true at
     * once.
     */
    suspend fun setEdgeDetection(shader: ShaderType, lower: Float, upper: Float, viewSize: IntSize): Boolean {
        runCatching {
            profile.dataStore.edit {
                it[PreferenceKeys.EDGE_LOWER] = lower
                it[PreferenceKeys.EDGE_UPPER] = upper
            }
        }
        _edgeLower.value = lower
        _edgeUpper.value = upper
        uvcPreview.setEdgeDetection(lower, upper)
        return setShader(shader, null, viewSize)
    }

    companion object {
        // Display aspect for cropping the frame to the given ratio inside the view.
        fun computeAspectSize(
            screenW: Int,
            screenH: Int,
            sourceW: Int,
            sourceH: Int,
            targetRatio: Float,
        ): DisplayAspect {
            // Example: a 1920x1080 view with a 1440x1080 source and a 1.7778 target first fits
            // 1440x1080, then crops to 1440x810. The scale min(1920/1440, 1080/810) = 1.3333 is
            // how much the cropped box must grow to fill the view.
            val view = Size(screenW.toFloat(), screenH.toFloat())
            val fitted = clampAspect(clampAspect(view, sourceW.toFloat() / sourceH), targetRatio)
            return DisplayAspect(
                false,
                sourceW,
                sourceH,
                min(view.width / fitted.width, view.height / fitted.height),
            )
        }

        // Largest size with the given width/height ratio that fits inside the given size.
        fun clampAspect(size: Size, ratio: Float): Size {
            // Example: 1920x1080 with ratio 1.3333 gives width min(1920, 1440) = 1440 and height
            // min(1080, 1080) = 1080.
            val width = min(size.width, size.height * ratio)
            val height = min(size.height, width / ratio)
            return Size(width, height)
        }

        fun fitInside(
            outerWidth: Int,
            outerHeight: Int,
            innerWidth: Int,
            innerHeight: Int,
        ): Pair<Int, Int> {
            val w = innerWidth.toFloat()
            val h = innerHeight.toFloat()
            // The tighter axis decides the scale. For example, 4x3 inside 2560x1440 uses min(640,
            // 480) = 480 and gives 1920x1440. Rounding may leave either side one pixel off the
            // outer size.
            val scale = min(outerWidth / w, outerHeight / h)
            return Pair((w * scale).roundToInt(), (h * scale).roundToInt())
        }
    }
}
