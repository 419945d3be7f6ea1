package app.device

import android.view.Surface
import androidx.compose.foundation.SurfaceCoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.camera.UvcCameraViewModel

/**
 * Starts the preview on a new surface and releases it when the surface is destroyed.
 */
suspend fun UvcCameraViewModel.videoSurfaceSetup(
    viewSize: MutableState<IntSize>,
    surfaceState: MutableState<Surface?>,
    failedState: MutableState<Boolean>,
    scope: SurfaceCoroutineScope,
    surface: Surface,
    width: Int,
    height: Int
) {
    // The failure flag is set only when startPreview returns false.
    failedState.value = !startPreview(surface, viewSize.value)
    surfaceState.value = surface
    with(scope) {
        // The surface is stored first, so the release on destroy works through surfaceState.
        surface.onDestroyed {
            releaseSurface(surfaceState)
        }
    }
}

/**
 * Tears the preview down when its surface is destroyed: the surface is dropped first, the stream
 * and the connection are stopped, then the renderer is released.
 */
fun UvcCameraViewModel.releaseSurface(surfaceState: MutableState<Surface?>) {
    surfaceState.value = null
    surface = null
    cancelFrameJob()
    releaseConnection()
    uvcPreview.exit()
}
