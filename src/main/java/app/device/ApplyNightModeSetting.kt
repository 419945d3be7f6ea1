/*
 * Switches the app theme with UiModeManager on API 31 and later or AppCompat below, publishes the
 * mode to themeMode, then persists it on the IO dispatcher.
 */
package app.device

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import app.camera.SettingsViewModel
import app.model.ThemeMode
import app.theme.toAppCompatNightMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.NoWhenBranchMatchedException

/**
 * Applies the chosen theme mode, publishes it and stores it in the background.
 */
suspend fun SettingsViewModel.applyNightModeSetting(mode: ThemeMode) {
    if (Build.VERSION.SDK_INT >= 31) {
        // Ordinals 0 to 2 pass through unchanged; any other ordinal throws before anything is
        // applied or saved.
        val nightMode = when (mode.ordinal) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> throw NoWhenBranchMatchedException()
        }
        uiModeManager.setApplicationNightMode(nightMode)
    } else {
        AppCompatDelegate.setDefaultNightMode(mode.toAppCompatNightMode())
    }
    themeMode.value = mode
    withContext(Dispatchers.IO) {
        saveThemeMode(mode)
    }
}
