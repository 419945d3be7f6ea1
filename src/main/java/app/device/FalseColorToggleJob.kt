package app.device

import androidx.compose.runtime.MutableState
import app.camera.UvcCameraViewModel
import app.ui.helpers.getPackedValue
import app.ui.helpers.setFlagState
import model.OverlayMode

class FalseColorToggleJob(
    private val presenter: UvcCameraViewModel,
    private val durationHolder: MutableState<Long>,
    private val targetHolder: MutableState<Boolean>,
) {
    suspend fun invokeSuspend() {
        val tempOverlay = OverlayMode.FALSE_COLOR
        val timeSec = getPackedValue(durationHolder)
        // Toggles FALSE_COLOR: if it is active it becomes NONE, and any other mode becomes
        // FALSE_COLOR.
        val nextOverlay = if (tempOverlay == presenter.overlayModeState.value) {
            OverlayMode.NONE
        } else {
            OverlayMode.FALSE_COLOR
        }
        val result = presenter.applyColorGrade(mode = nextOverlay, filter = null, durationMillis = timeSec)
        // The flag stores the inverse, so a false result from applyColorGrade sets it true.
        val nextState: Boolean = !result
        setFlagState(targetHolder, nextState)
    }
}
