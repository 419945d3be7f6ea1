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
    dialog: MutableState<IntSize>,
    jobState: MutableState<Surface?>,
    isSetupCompleteState: MutableState<Boolean>,
    t: SurfaceCoroutineScope,
    surface: Surface,
    width: Int,
    height: Int
) {
    // Setup counts as complete only when startPreview returns false.
    isSetupCompleteState.value = !startPreview(surface, dialog.value)
    jobState.value = surface
    with(t) {
        // The surface is stored first, so the release on destroy works through jobState.
        surface.onDestroyed {
            releaseSurface(jobState)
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
