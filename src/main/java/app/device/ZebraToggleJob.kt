package app.device

import androidx.compose.runtime.MutableState
import app.camera.UvcCameraViewModel
import app.ui.helpers.getPackedValue
import app.ui.helpers.setFlagState
import model.OverlayMode

class ZebraToggleJob(
    private val presenter: UvcCameraViewModel,
    private val durationHolder: MutableState<Long>,
    private val targetHolder: MutableState<Boolean>,
) {
    suspend fun invokeSuspend() {
        val tempOverlay = OverlayMode.ZEBRA
        val timeSec = getPackedValue(durationHolder)
        // Toggles ZEBRA: if it is active it becomes NONE, and any other mode becomes ZEBRA.
        val nextOverlay = if (tempOverlay == presenter.overlayModeState.value) {
            OverlayMode.NONE
        } else {
            OverlayMode.ZEBRA
        }
        val result = presenter.applyColorGrade(mode = nextOverlay, filter = null, durationMillis = timeSec)
        // The flag stores the inverse, so a false result from applyColorGrade sets it true.
        val nextState: Boolean = !result
        setFlagState(targetHolder, nextState)
    }
}
