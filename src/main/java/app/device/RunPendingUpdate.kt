/*
 * Suspending wrapper that only calls refresh on the camera view model.
 */
package app.device

import app.camera.UvcCameraViewModel

suspend fun UvcCameraViewModel.runPendingUpdate() {
    refresh()
}
