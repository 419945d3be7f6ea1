/*
 * Stand-in for compose-foundation's AndroidExternalSurface (Android only): a layout of the given
 * modifier that, once it has a size, hands its onSurface block a real android.view.Surface (over a
 * SurfaceTexture) and that size, in a coroutine of the composition; when the layout leaves the
 * composition the surface's onDestroyed callbacks run, the block's coroutine is cancelled and the
 * surface is released.
 */
package androidx.compose.foundation

import android.graphics.SurfaceTexture
import android.view.Surface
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
    var size by remember { mutableStateOf(IntSize.Zero) }
    Box(modifier.onSizeChanged { size = it })
    if (size == IntSize.Zero) return
    DisposableEffect(Unit) {
        val surface = Surface(SurfaceTexture(0))
        val destroyed = ArrayList<Surface.() -> Unit>()
        var block: (suspend SurfaceCoroutineScope.(Surface, Int, Int) -> Unit)? = null
        object : AndroidExternalSurfaceScope {
            override fun onSurface(onSurface: suspend SurfaceCoroutineScope.(Surface, Int, Int) -> Unit) {
                block = onSurface
            }
        }.onInit()
        val (width, height) = size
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
            surface.release()
        }
    }
}
