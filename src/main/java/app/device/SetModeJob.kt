package app.device

import app.camera.UvcCameraViewModel
import app.model.RotationOption

class SetModeJob(
    private val presenter: UvcCameraViewModel,
    private val mode: RotationOption
) {
    suspend fun invokeSuspend() {
        // Applies the mode directly, with no duration and no result flag.
        presenter.setRotation(mode)
    }
}
