package app.device

import app.camera.UvcCameraViewModel
import model.Detector
import model.DetectorSettings

class SetDetectorJob(
    private val presenter: UvcCameraViewModel,
    private val detector: Detector,
    private val settings: DetectorSettings
) {
    suspend fun invokeSuspend() {
        // Passes detector and settings through unchanged; nothing is validated in this job.
        presenter.setControlValue(detector, settings)
    }
}
