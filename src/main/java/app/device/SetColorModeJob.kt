package app.device

import androidx.compose.runtime.MutableState
import app.camera.UvcCameraViewModel
import app.ui.helpers.getPackedValue
import app.ui.helpers.setFlagState
import filter.ColorFilter
import model.OverlayMode

class SetColorModeJob(
    private val presenter: UvcCameraViewModel,
    private val mode: OverlayMode,
    private val filter: ColorFilter,
    private val durationHolder: MutableState<Long>,
    private val targetHolder: MutableState<Boolean>,
) {
    suspend fun invokeSuspend() {
        val delta = getPackedValue(durationHolder)
        // Unlike the toggle jobs, the mode is applied as given, even if already active. The flag
        // takes the inverse result.
        val next: Boolean = !presenter.applyColorGrade(mode, filter, delta)
        setFlagState(targetHolder,next)
    }
}
