package app.device

import app.camera.UvcCameraViewModel
import model.ViewMode

class SetModeJob(
    private val presenter: UvcCameraViewModel,
    private val mode: ViewMode
) {
    suspend fun invokeSuspend() {
        // Applies the mode directly, with no duration and no result flag.
        presenter.applyCameraMode(mode)
    }
}
