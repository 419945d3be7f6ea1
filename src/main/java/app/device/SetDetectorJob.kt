package app.device

import app.camera.UvcCameraViewModel
import app.model.YuvColorSpace
import app.model.YuvRange

class SetDetectorJob(
    private val viewModel: UvcCameraViewModel,
    private val colorSpace: YuvColorSpace,
    private val colorRange: YuvRange
) {
    suspend fun invokeSuspend() {
        // Passes colorSpace and colorRange through unchanged; nothing is validated in this job.
        viewModel.setColorSpace(colorSpace, colorRange)
    }
}
