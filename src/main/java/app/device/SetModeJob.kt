package app.device

import app.camera.UvcCameraViewModel
import app.model.RotationOption

class SetModeJob(
    private val viewModel: UvcCameraViewModel,
    private val rotation: RotationOption
) {
    suspend fun invokeSuspend() {
        // Applies the rotation directly, with no duration and no result flag.
        viewModel.setRotation(rotation)
    }
}
