/*
 * Stand-in for androidx.activity.compose.setContent: the content is composed in a Compose
 * desktop ImageComposeScene the size of the activity's display, with the activity as the context,
 * lifecycle owner, view-model store owner, saved-state owner and back dispatcher owner, and the configuration's night
 * mode as the system theme. Its effects run on the main looper; ComponentActivity.composeScene
 * renders it.
 */
package androidx.activity.compose

import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.LocalSystemTheme
import androidx.compose.ui.SystemTheme
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import kotlinx.coroutines.Dispatchers

@OptIn(InternalComposeUiApi::class)
fun ComponentActivity.setContent(
    parent: CompositionContext? = null,
    content: @Composable () -> Unit,
) {
    val metrics = resources.displayMetrics
    val scene = composeScene ?: ImageComposeScene(
        metrics.widthPixels,
        metrics.heightPixels,
        Density(metrics.density, resources.configuration.fontScale),
        Dispatchers.Main,
    ).also { composeScene = it }
    val night = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    // [parent] is never used, while androidx.activity makes it the parent context of the
    // composition; the scene also keeps the display size it was first built with.
    scene.setContent {
        CompositionLocalProvider(
            LocalSystemTheme provides if (night) SystemTheme.Dark else SystemTheme.Light,
            LocalContext provides this,
            LocalOnBackPressedDispatcherOwner provides this,
            LocalNavigationEventDispatcherOwner provides this,
            LocalLifecycleOwner provides this,
            LocalViewModelStoreOwner provides this,
            LocalSavedStateRegistryOwner provides this,
            content = content,
        )
    }
}
