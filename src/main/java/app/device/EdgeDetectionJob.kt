package app.device

import androidx.compose.runtime.MutableState
import app.camera.UvcCameraViewModel
import app.ui.helpers.getPackedValue
import app.ui.helpers.setFlagState
import model.OverlayMode

class EdgeDetectionJob(
    private val presenter: UvcCameraViewModel,
    private val durationHolder: MutableState<Long>,
    private val targetHolder: MutableState<Boolean>,
) {
    suspend fun invokeSuspend() {
        val delta = getPackedValue(durationHolder)
        // Cycles EDGE_DETECTION to EDGE_DETECTION_MIX to NONE; any other mode starts at
        // EDGE_DETECTION. The flag takes the inverse of the result.
        val next: Boolean = !(when (presenter.overlayModeState.value) {
            OverlayMode.EDGE_DETECTION -> OverlayMode.EDGE_DETECTION_MIX
            OverlayMode.EDGE_DETECTION_MIX -> OverlayMode.NONE
            else -> OverlayMode.EDGE_DETECTION
        }.let { presenter.applyColorGrade(it, null, delta) })
        setFlagState(targetHolder, next)
    }
}
