/*
 * Defines the DataStore keys for the app and preview settings, with one read-only Flow per
 * setting. Plain settings go through setting, which substitutes a default for an absent key. Enum
 * settings go through enumSetting, which maps the stored entry name back to an entry. The LUT uri
 * and the recent LUT set are parsed into Uri objects. Each property builds a new Flow on every
 * access and maps the whole preferences snapshot. It therefore emits again whenever any key in the
 * store changes, often with an unchanged value.
 */
package app.settings

import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.model.AspectMode
import app.model.AspectRatio
import app.model.RotationOption
import app.model.ShaderType
import app.model.YuvColorSpace
import app.model.YuvRange
import app.ui.settings.ChipOption
import app.ui.settings.OrientationOption
import app.ui.settings.StyleOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The keys of the app's stored settings. Enum settings are stored under their entry names. Where
 * a setting has a stored name in videosettings.PlayerPreferenceKeys, the key keeps that name.
 */
object PreferenceKeys {
    val NIGHT_MODE = stringPreferencesKey("night_mode")

    /** The shader, a [ShaderType] name. */
    @JvmField val SHADER = stringPreferencesKey("visual_effect")

    /** The LUT file of the LUT shader, a uri string. */
    @JvmField val LUT_URI = stringPreferencesKey("lut_uri")

    /** The uri strings of the LUT files used lately. */
    @JvmField val RECENT_LUTS = stringSetPreferencesKey("recent_luts")

    /** The picture's rotation, a [RotationOption] name. */
    @JvmField val ROTATION = stringPreferencesKey("rotation")

    /** The LUT shader's intensity (the renderer's volume), a Float 0..1. */
    @JvmField val LUT_INTENSITY = floatPreferencesKey("app_volume_factor")

    /** The colour space, a [YuvColorSpace] name. */
    @JvmField val COLOR_SPACE = stringPreferencesKey("color_space")

    /** The video range, a [YuvRange] name. */
    @JvmField val COLOR_RANGE = stringPreferencesKey("video_range")

    /** The edge detection's lower threshold, a Float. */
    @JvmField val EDGE_LOWER = floatPreferencesKey("edge_detection_lower_threshold")

    /** The edge detection's upper threshold, a Float. */
    @JvmField val EDGE_UPPER = floatPreferencesKey("edge_detection_upper_threshold")

    /** Favor performance, a Boolean: formats are capped at 1080p (1200p for 4:3). */
    @JvmField val LIMIT_RESOLUTION = booleanPreferencesKey("favor_performance")

    /** HDR output of the renderer, a Boolean. */
    @JvmField val HDR_OUTPUT = booleanPreferencesKey("hdr_output")

    /** Remember each camera's format, a Boolean. */
    @JvmField val REMEMBER_FORMAT = booleanPreferencesKey("remember_configuration")

    /** Shared with the devices screen: the graphics backend, an [OrientationOption] name. */
    @JvmField val GRAPHICS_BACKEND = stringPreferencesKey("graphics_backend")

    /** Shared with the devices screen: stretch, an [AspectMode] name. */
    @JvmField val ASPECT_MODE = stringPreferencesKey("stretch")

    /** Shared with the devices screen: super resolution, a [StyleOption] name. */
    @JvmField val UPSCALER = stringPreferencesKey("super_resolution")

    /** Shared with the devices screen: keep the screen on during the preview, a Boolean. */
    @JvmField val KEEP_SCREEN_ON = booleanPreferencesKey("keep_screen_on")

    /** Show the preview's control buttons, a Boolean. */
    @JvmField val SHOW_CONTROLS = booleanPreferencesKey("control_buttons")

    /** Show the renderer's stats on the preview, a Boolean. */
    @JvmField val SHOW_STATS = booleanPreferencesKey("show_stats")

    /** Shared with the devices screen: the shape formats are picked for, an [AspectRatio] name. */
    @JvmField val ASPECT_RATIO = stringPreferencesKey("aspect_ratio")

    /** Shared with the devices screen: the frame rate limit, a [ChipOption] name. */
    @JvmField val FRAME_RATE = stringPreferencesKey("frame_rate")

    /** Brightness, contrast and saturation, Floats (0 leaves each unchanged). */
    @JvmField val BRIGHTNESS = floatPreferencesKey("brightness")
    @JvmField val CONTRAST = floatPreferencesKey("contrast")
    @JvmField val SATURATION = floatPreferencesKey("saturation")

    /** The format remembered for the camera with this serial, a SavedFormat.encode() string. */
    @JvmStatic
    fun lastFormat(serial: String) = stringPreferencesKey("configuration_$serial")
}

/**
 * Stored by entry name, so renaming an entry makes a previously stored value read as AUTO.
 * ScaleDialog lists the entries in declaration order.
 */
enum class ThemeMode {
    AUTO,
    LIGHT,
    DARK,
}

/**
 * Reads through enumSetting, which compares the stored string with each entry name exactly. "DARK"
 * gives DARK, while "dark", "DIM" or no value at all give AUTO.
 */
val DataStore<Preferences>.themeMode: Flow<ThemeMode>
    get() = enumSetting(PreferenceKeys.NIGHT_MODE, ThemeMode.AUTO)

// A stored name that is no entry (any more) reads as the default.
private inline fun <reified E : Enum<E>> DataStore<Preferences>.enumSetting(key: Preferences.Key<String>, default: E): Flow<E> =
    data.map { prefs -> prefs[key]?.let { name -> enumValues<E>().firstOrNull { it.name == name } } ?: default }

/**
 * Used for keys whose stored type matches the setting's type. The default applies only when the
 * key is absent, so a stored 0 or false is returned as is.
 */
private fun <T> DataStore<Preferences>.setting(key: Preferences.Key<T>, default: T): Flow<T> =
    data.map { prefs -> prefs[key] ?: default }

val DataStore<Preferences>.limitResolution: Flow<Boolean> get() = setting(PreferenceKeys.LIMIT_RESOLUTION, false)
val DataStore<Preferences>.hdrOutput: Flow<Boolean> get() = setting(PreferenceKeys.HDR_OUTPUT, false)
val DataStore<Preferences>.rememberFormat: Flow<Boolean> get() = setting(PreferenceKeys.REMEMBER_FORMAT, false)
val DataStore<Preferences>.graphicsBackend: Flow<OrientationOption> get() = enumSetting(PreferenceKeys.GRAPHICS_BACKEND, OrientationOption.OPENGL)
val DataStore<Preferences>.aspectMode: Flow<AspectMode> get() = enumSetting(PreferenceKeys.ASPECT_MODE, AspectMode.ORIGINAL)
val DataStore<Preferences>.upscaler: Flow<StyleOption> get() = enumSetting(PreferenceKeys.UPSCALER, StyleOption.SYSTEM)
val DataStore<Preferences>.keepScreenOn: Flow<Boolean> get() = setting(PreferenceKeys.KEEP_SCREEN_ON, false)
/**
 * The only switch that is on by default: the controls show until the user turns them off.
 */
val DataStore<Preferences>.showControls: Flow<Boolean> get() = setting(PreferenceKeys.SHOW_CONTROLS, true)
val DataStore<Preferences>.showStats: Flow<Boolean> get() = setting(PreferenceKeys.SHOW_STATS, false)
val DataStore<Preferences>.colorSpace: Flow<YuvColorSpace> get() = enumSetting(PreferenceKeys.COLOR_SPACE, YuvColorSpace.BT709)
val DataStore<Preferences>.colorRange: Flow<YuvRange> get() = enumSetting(PreferenceKeys.COLOR_RANGE, YuvRange.LIMITED)
val DataStore<Preferences>.rotation: Flow<RotationOption> get() = enumSetting(PreferenceKeys.ROTATION, RotationOption.NONE)
val DataStore<Preferences>.shader: Flow<ShaderType> get() = enumSetting(PreferenceKeys.SHADER, ShaderType.NONE)
/**
 * Null when no LUT has been stored. Otherwise the string is parsed into a Uri on each emission.
 */
val DataStore<Preferences>.lutUri: Flow<Uri?> get() = data.map { prefs -> prefs[PreferenceKeys.LUT_URI]?.let(Uri::parse) }
val DataStore<Preferences>.brightness: Flow<Float> get() = setting(PreferenceKeys.BRIGHTNESS, 0f)
val DataStore<Preferences>.contrast: Flow<Float> get() = setting(PreferenceKeys.CONTRAST, 0f)
val DataStore<Preferences>.saturation: Flow<Float> get() = setting(PreferenceKeys.SATURATION, 0f)
/**
 * Defaults to 1, the top of the 0..1 range.
 */
val DataStore<Preferences>.lutIntensity: Flow<Float> get() = setting(PreferenceKeys.LUT_INTENSITY, 1f)
/**
 * The two edge thresholds default to 0.1 and 0.3, which keeps the lower one below the upper one.
 */
val DataStore<Preferences>.edgeLower: Flow<Float> get() = setting(PreferenceKeys.EDGE_LOWER, 0.1f)
val DataStore<Preferences>.edgeUpper: Flow<Float> get() = setting(PreferenceKeys.EDGE_UPPER, 0.3f)
/**
 * An absent key gives an empty list. The stored value is a set, so the list holds no duplicate
 * strings, and its order is the set's iteration order.
 */
val DataStore<Preferences>.recentLuts: Flow<List<Uri>> get() = data.map { prefs -> prefs[PreferenceKeys.RECENT_LUTS].orEmpty().map(Uri::parse) }
val DataStore<Preferences>.aspectRatio: Flow<AspectRatio> get() = enumSetting(PreferenceKeys.ASPECT_RATIO, AspectRatio.RATIO_16_9)
val DataStore<Preferences>.frameRate: Flow<ChipOption> get() = enumSetting(PreferenceKeys.FRAME_RATE, ChipOption.UNLIMITED)
