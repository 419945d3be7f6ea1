/*
 * Maps the stored theme mode to AppCompat's night-mode constant; the when covers every ThemeMode,
 * so a new mode will not compile until it is mapped.
 */
package theme

import androidx.appcompat.app.AppCompatDelegate
import app.settings.ThemeMode
import settings.AppSettings

object ThemeUtils {
    /** The AppCompat night mode of the stored theme mode. */
    @JvmStatic
    fun nightMode(settings: AppSettings): Int =
        when (settings.themeMode) {
            ThemeMode.AUTO -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
        }
}
