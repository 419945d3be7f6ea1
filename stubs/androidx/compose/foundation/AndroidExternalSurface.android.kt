/*
 * Stand-in for compose-foundation's AndroidExternalSurface (Android only): a layout of the given
 * modifier that, once it has a size, hands its onSurface block a window's android.view.Surface and
 * that size, in a coroutine of the composition. As a SurfaceView's layer is, the window is a media
 * window of the layout's size under the activity's window, so PixelCopy can read it. When the layout
 * leaves the composition the surface's onDestroyed callbacks run, the block's coroutine is
 * cancelled and the window is removed.
 */
package androidx.compose.foundation

import android.app.Activity
import android.graphics.PixelFormat
import android.view.Surface
import android.view.View
import android.view.ViewRootImpl
import android.view.WindowManager
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface SurfaceScope {
    /** Runs [onSurfaceDestroyed] once the surface is destroyed. */
    fun Surface.onDestroyed(onSurfaceDestroyed: Surface.() -> Unit)
}

interface SurfaceCoroutineScope : SurfaceScope, CoroutineScope

interface AndroidExternalSurfaceScope {
    /** [onSurface] runs when the surface is created, with its width and height in pixels. */
    fun onSurface(onSurface: suspend SurfaceCoroutineScope.(surface: Surface, width: Int, height: Int) -> Unit)
}

@Composable
fun AndroidExternalSurface(
    modifier: Modifier = Modifier,
    onInit: AndroidExternalSurfaceScope.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    val activity = LocalContext.current as Activity
    var size by remember { mutableStateOf(IntSize.Zero) }
    Box(modifier.onSizeChanged { size = it })
    if (size == IntSize.Zero) return
    // Keyed on Unit, the window keeps its first size: later size changes neither resize it nor
    // reach the block, where the library's surface reports them through onChanged.
    DisposableEffect(Unit) {
        val (width, height) = size
        // A sub-window type: the activity's window manager gives it the activity's window token.
        val layer = View(activity)
        activity.windowManager.addView(layer, WindowManager.LayoutParams(width, height, WindowManager.LayoutParams.TYPE_APPLICATION_MEDIA, 0, PixelFormat.OPAQUE))
        val surface = (layer.parent as ViewRootImpl).mSurface
        val destroyed = ArrayList<Surface.() -> Unit>()
        var block: (suspend SurfaceCoroutineScope.(Surface, Int, Int) -> Unit)? = null
        object : AndroidExternalSurfaceScope {
            override fun onSurface(onSurface: suspend SurfaceCoroutineScope.(Surface, Int, Int) -> Unit) {
                block = onSurface
            }
        }.onInit()
        val job = scope.launch {
            val surfaceScope = object : SurfaceCoroutineScope, CoroutineScope by this {
                override fun Surface.onDestroyed(onSurfaceDestroyed: Surface.() -> Unit) {
                    destroyed += onSurfaceDestroyed
                }
            }
            block?.invoke(surfaceScope, surface, width, height)
        }
        onDispose {
            destroyed.forEach { it(surface) }
            job.cancel()
            activity.windowManager.removeViewImmediate(layer)
        }
    }
}
