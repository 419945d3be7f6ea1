package settings

import app.settings.ThemeMode

/**
 * The stored settings the app applies at start.
 */
data class AppSettings(
    val themeMode: ThemeMode,
)
