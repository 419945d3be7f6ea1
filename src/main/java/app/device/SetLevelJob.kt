package app.device

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.camera.UvcCameraViewModel
import app.model.VideoFormat

class SetLevelJob(
    private val presenter: UvcCameraViewModel,
    private val source: VideoFormat,
    private val index: Int,
    private val viewSizeHolder: MutableState<IntSize>,
    private val targetHolder: MutableState<Boolean>,
) {
    suspend fun invokeSuspend() {
        val viewSize = viewSizeHolder.value
        // The flag gets the inverse of selectFormat's result, so a false return sets it true.
        targetHolder.value = !presenter.selectFormat(source, index, viewSize)
    }
}
