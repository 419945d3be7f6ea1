/*
 * Renders one layer of the portal UI, chosen by kind, where each layer above 0 renders the next
 * one down. Kind 3 wraps kind 2 in AppTheme. Kind 2 supplies composition locals and renders kind
 * 1. Kind 1 draws kind 0's landing screen on a full-size Surface and starts a profile sync on
 * every ON_START. Starting at kind 3 gives the full stack, and any other kind runs target as slot
 * content.
 */
package app.portal

import android.os.Build
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.landing.PortalLandingScreen
import app.core.Profile
import app.theme.AppTheme
import app.ui.SlotScope
import dev.chrisbanes.haze.HazeStyle as OverlayStyle
import dev.chrisbanes.haze.HazeTint as OverlayTint
import dev.chrisbanes.haze.LocalHazeStyle as LocalOverlayStyle
import kotlinx.coroutines.launch
import me.evneza.uvcpreview.PortalActivity

/**
 * For kinds 0 to 3, target must be a PortalActivity, and the cast fails otherwise.
 */
internal class PortalContent(
    private val kind: Int,      // selects which part of the portal UI is drawn
    private val target: Any?
) {

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class, ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val activity = target as PortalActivity
                PortalLandingScreen(calculateWindowSizeClass(activity))
            }
            1 -> {
                val activity = target as PortalActivity
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // The background colour comes from MaterialTheme, which kind 3 sets through
                    // AppTheme when the chain starts there.
                    PortalContent(kind = 0, target = activity).invoke()
                }
                val scope = rememberCoroutineScope()
                // The profile here is the one kind 2 provides through LocalProfile.
                val profile = LocalProfile.current
                // This runs each time the lifecycle reaches ON_START. A sync is started in the
                // composition's scope, which is cancelled when this layer leaves composition.
                LifecycleEventEffect(Lifecycle.Event.ON_START) {
                    scope.launch(block = ProfileSyncCoroutine(profile, activity))
                }
            }
            2 -> {
                val activity = target as PortalActivity
                // collectAsState recomposes this layer whenever contentSize changes.
                val contentSize by activity.contentSize.collectAsState()
                val values = buildList<ProvidedValue<*>> {
                    add(LocalPortalActivity provides activity)
                    // Throws ClassCastException if the "profile" service is not a Profile.
                    val profile = activity.application.getSystemService("profile") as Profile
                    add(LocalProfile provides profile)
                    val background = MaterialTheme.colorScheme.background
                    val tint = OverlayTint(
                        background.copy(alpha = if (background.luminance() >= 0.5) 0.6f else 0.65f)
                    )
                    add(LocalOverlayStyle provides OverlayStyle(background, tint, 24.dp, 24f))
                    // Below API 31, a null factory turns off overscroll effects for descendants,
                    // while newer versions keep the default.
                    if (Build.VERSION.SDK_INT < 31) {
                        add(LocalOverscrollFactory provides null)
                    }
                    val density = LocalDensity.current
                    // The pair is converted to Dp with the current density, so 1080 at density
                    // 2.75 gives about 392.7 dp.
                    val width = with(density) { contentSize.first.toDp() }
                    val height = with(density) { contentSize.second.toDp() }
                    add(LocalContentSize provides Pair(width, height))
                }
                // Every collected value is provided at once, so kind 1 and everything under it can
                // read the activity, profile, overlay style and content size.
                CompositionLocalProvider(*values.toTypedArray()) {
                    PortalContent(kind = 1, target = activity).invoke()
                }
            }
            3 -> {
                val activity = target as PortalActivity
                AppTheme {
                    PortalContent(kind = 2, target = activity).invoke()
                }
            }
            else -> {
                // A null slot draws nothing.
                val slot = target as (@Composable SlotScope.() -> Unit)?
                slot?.invoke(SlotScope)
            }
        }
    }
}
