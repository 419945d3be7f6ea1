package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The keys of the app's stored settings. Enum settings are stored under their entry names.
 */
object PreferenceKeys {
    val NIGHT_MODE = stringPreferencesKey("night_mode")
}

enum class ThemeMode {
    AUTO,
    LIGHT,
    DARK,
}

val DataStore<Preferences>.themeMode: Flow<ThemeMode>
    get() = data.map { prefs -> prefs[PreferenceKeys.NIGHT_MODE]?.let { ThemeMode.valueOf(it) } ?: ThemeMode.AUTO }
