/*
 * Declares the preference keys for the devices screen's own switches and save folder, plus
 * read-only flows for them. On every access, each extension property maps the store's data to one
 * typed value.
 */
package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The keys of the settings only the devices screen keeps. */
object DeviceKeys {
    @JvmField val RECORD_AUDIO = booleanPreferencesKey("record_audio")
    @JvmField val MIRROR_PREVIEW = booleanPreferencesKey("mirror_preview")
    @JvmField val FLIP_PREVIEW = booleanPreferencesKey("flip_preview")
    @JvmField val SHOW_GRID = booleanPreferencesKey("show_grid")

    /** The tree URI of the folder recordings and pictures are saved to. */
    @JvmField val SAVE_FOLDER = stringPreferencesKey("save_folder")
}

/**
 * Every switch reads false until a value has been stored. A fresh install therefore records no
 * audio and shows neither mirror, flip nor grid.
 */
val DataStore<Preferences>.recordAudio: Flow<Boolean> get() = data.map { it[DeviceKeys.RECORD_AUDIO] ?: false }
val DataStore<Preferences>.mirrorPreview: Flow<Boolean> get() = data.map { it[DeviceKeys.MIRROR_PREVIEW] ?: false }
val DataStore<Preferences>.flipPreview: Flow<Boolean> get() = data.map { it[DeviceKeys.FLIP_PREVIEW] ?: false }
val DataStore<Preferences>.showGrid: Flow<Boolean> get() = data.map { it[DeviceKeys.SHOW_GRID] ?: false }
/**
 * Null when no folder has been stored. Otherwise the stored string is passed on without parsing.
 */
val DataStore<Preferences>.saveFolder: Flow<String?> get() = data.map { it[DeviceKeys.SAVE_FOLDER] }
