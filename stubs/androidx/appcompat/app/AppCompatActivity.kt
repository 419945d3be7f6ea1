/*
 * Stand-in for appcompat's AppCompatActivity (an Android library not served on Maven Central):
 * a ComponentActivity whose configuration follows AppCompatDelegate's default night mode.
 */
package androidx.appcompat.app

import android.content.Context
import android.content.res.Configuration
import androidx.activity.ComponentActivity

open class AppCompatActivity : ComponentActivity() {
    override fun attachBaseContext(newBase: Context) {
        // Auto-battery and other modes keep the system setting; appcompat's auto-battery follows
        // battery saver.
        val night = when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> Configuration.UI_MODE_NIGHT_YES
            AppCompatDelegate.MODE_NIGHT_NO -> Configuration.UI_MODE_NIGHT_NO
            else -> null
        }
        if (night == null) {
            super.attachBaseContext(newBase)
            return
        }
        val config = Configuration(newBase.resources.configuration)
        config.uiMode = night or (config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv())
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }
}
