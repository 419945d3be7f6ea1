package app.device

import androidx.compose.runtime.MutableState
import app.camera.UvcCameraViewModel
import app.ui.helpers.getPackedValue
import app.ui.helpers.setFlagState
import model.OverlayMode

class SetRangeJob(
    private val presenter: UvcCameraViewModel,
    private val mode: OverlayMode,
    private val low: Float,
    private val high: Float,
    private val durationHolder: MutableState<Long>,
    private val targetHolder: MutableState<Boolean>
) {
    suspend fun invokeSuspend() {
        val delta = getPackedValue(durationHolder)
        // low and high are passed in that order with no check between them. The flag stores the
        // inverse result.
        val next: Boolean = !presenter.setWhiteBalance(mode, low, high, delta)
        setFlagState(targetHolder,next)
    }
}
