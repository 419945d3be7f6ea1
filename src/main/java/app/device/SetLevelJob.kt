package app.device

import androidx.compose.runtime.MutableState
import app.camera.UvcCameraViewModel
import app.ui.helpers.getPackedValue
import app.ui.helpers.setFlagState
import model.LevelSource

class SetLevelJob(
    private val presenter: UvcCameraViewModel,
    private val source: LevelSource,
    private val index: Int,
    private val durationHolder: MutableState<Long>,
    private val targetHolder: MutableState<Boolean>,
) {
    suspend fun invokeSuspend() {
        val delta = getPackedValue(durationHolder)
        // The flag gets the inverse of startStream's result, so a false return sets it true.
        val next: Boolean = !presenter.startStream(source, index, delta)
        setFlagState(targetHolder,next)
    }
}
