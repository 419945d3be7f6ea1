package app.device

import app.camera.UvcCameraViewModel
import app.model.YuvColorSpace
import app.model.YuvRange

class SetDetectorJob(
    private val presenter: UvcCameraViewModel,
    private val detector: YuvColorSpace,
    private val settings: YuvRange
) {
    suspend fun invokeSuspend() {
        // Passes detector and settings through unchanged; nothing is validated in this job.
        presenter.setColorSpace(detector, settings)
    }
}
