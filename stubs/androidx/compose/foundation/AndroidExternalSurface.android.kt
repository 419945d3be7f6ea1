/*
 * Stand-in for the scope of compose-foundation's AndroidExternalSurface (Android only): the
 * surface's callbacks, within the coroutine scope the surface's work runs in.
 */
package androidx.compose.foundation

import android.view.Surface
import kotlinx.coroutines.CoroutineScope

interface SurfaceScope {
    /** Runs [onSurfaceDestroyed] once the surface is destroyed. */
    fun Surface.onDestroyed(onSurfaceDestroyed: Surface.() -> Unit)
}

interface SurfaceCoroutineScope : SurfaceScope, CoroutineScope
