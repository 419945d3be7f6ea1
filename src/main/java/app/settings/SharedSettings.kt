package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.ui.settings.AspectRatio
import app.ui.settings.ChipOption
import app.ui.settings.OrientationOption
import app.ui.settings.SizeOption
import app.ui.settings.StyleOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// PENDING: the settings the preview reads too; to be replaced by the camera branch's keys.
object SharedKeys {
    @JvmField val ASPECT_RATIO = stringPreferencesKey("aspect_ratio")
    @JvmField val UPSCALER = stringPreferencesKey("upscaler")
    @JvmField val GRAPHICS_BACKEND = stringPreferencesKey("graphics_backend")
    @JvmField val ASPECT_MODE = stringPreferencesKey("aspect_mode")
    @JvmField val FRAME_RATE = stringPreferencesKey("frame_rate")
    @JvmField val KEEP_SCREEN_ON = booleanPreferencesKey("keep_screen_on")
}

private inline fun <reified T : Enum<T>> Preferences.enumValue(key: Preferences.Key<String>, default: T): T =
    this[key]?.let { name -> enumValues<T>().firstOrNull { it.name == name } } ?: default

val DataStore<Preferences>.aspectRatio: Flow<AspectRatio> get() = data.map { it.enumValue(SharedKeys.ASPECT_RATIO, AspectRatio.RATIO_16_9) }
val DataStore<Preferences>.upscaler: Flow<StyleOption> get() = data.map { it.enumValue(SharedKeys.UPSCALER, StyleOption.SYSTEM) }
val DataStore<Preferences>.graphicsBackend: Flow<OrientationOption> get() = data.map { it.enumValue(SharedKeys.GRAPHICS_BACKEND, OrientationOption.OPENGL) }
val DataStore<Preferences>.aspectMode: Flow<SizeOption> get() = data.map { it.enumValue(SharedKeys.ASPECT_MODE, SizeOption.ORIGINAL) }
val DataStore<Preferences>.frameRate: Flow<ChipOption> get() = data.map { it.enumValue(SharedKeys.FRAME_RATE, ChipOption.UNLIMITED) }
val DataStore<Preferences>.keepScreenOn: Flow<Boolean> get() = data.map { it[SharedKeys.KEEP_SCREEN_ON] ?: false }
