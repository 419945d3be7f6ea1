/*
 * Hosts the app's Compose content in an edge-to-edge window, sends key presses to an optional
 * handler and offers an in-app review flow. onCreate attaches the bootstrap before the superclass
 * setup, styles the system bars and, on API 35 and later, installs a custom insets listener. While
 * the activity is started, the LaunchActivity component is disabled, and onStop enables it again.
 */
package me.evneza.uvcpreview

import app.device.VolumeKeyHandler
import app.portal.PortalContent
import app.portal.PortalHost
import app.screen.InsetsHandler
import app.util.UiHelpers.Companion.setCaptionBarsLight
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowInsetsController
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import bootstrap.runtime.ActivityBootstrap
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.flow.MutableStateFlow

class PortalActivity: AppCompatActivity(), PortalHost {
    var keyHandler: VolumeKeyHandler? = null

    val contentSize = MutableStateFlow(Pair(0, 0))
    /**
     * Kept lazy, so the review manager is only created when launchInAppReview first reads it.
     */
    val reviewManager = lazy { ReviewManagerFactory.create(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Attached before super.onCreate, so it runs ahead of the superclass setup.
        ActivityBootstrap.attach(this)
        super.onCreate(savedInstanceState)

        /**
         * Edge-to-edge with the default system bar styles and scrims.
         **/
        enableEdgeToEdge()

        window?.setNavigationBarContrastEnforced(false)

        /** transparent caption bar background on API 35+ **/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window
                ?.insetsController
                ?.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_TRANSPARENT_CAPTION_BAR_BACKGROUND, WindowInsetsController.APPEARANCE_TRANSPARENT_CAPTION_BAR_BACKGROUND)
        }

        // Masks the night mode bits out of uiMode, and the result picks the caption bar style.
        val isDark = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        setCaptionBarsLight(isDark)

        /** custom window insets behavior **/
        val insetsHandler = InsetsHandler(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Only installed on API 35 and later; older versions keep the default insets handling
            // of the decor view.
            window?.decorView?.setOnApplyWindowInsetsListener { view, insets ->
                insetsHandler.onApplyWindowInsetsListener(view, insets)
            }
        }

        setContent {
            PortalContent(kind = 3, target = this).invoke()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val handler = keyHandler
        // A non-null handler that returns true consumes the key; otherwise, or when there is no
        // handler, the superclass handles it.
        return if (handler != null && handler.handleKeyEvent(keyCode)) true
        else super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        super.onStart()
        // DONT_KILL_APP keeps the process alive while the component state changes.
        packageManager.setComponentEnabledSetting(
            ComponentName(this, LaunchActivity::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    override fun onStop() {
        // Re-enabled before super.onStop, which undoes the change made in onStart.
        packageManager.setComponentEnabledSetting(
            ComponentName(this, LaunchActivity::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        super.onStop()
    }

    companion object {
        const val NO_FLAGS = 0

        // Requests and launches the in-app review flow; failures are returned, not thrown
        suspend fun launchInAppReview(activity: PortalActivity): Result<Unit> {
            // runCatching turns exceptions from the request or the launch into a failed Result.
            return runCatching {
                val manager = activity.reviewManager.value
                manager.launchReview(activity, manager.requestReview())
            }
        }
    }
}
