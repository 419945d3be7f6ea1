package app.device

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.camera.UvcCameraViewModel
import app.model.VideoFormat

class SetLevelJob(
    private val viewModel: UvcCameraViewModel,
    private val format: VideoFormat,
    private val interval: Int,
    private val viewSizeHolder: MutableState<IntSize>,
    private val failedState: MutableState<Boolean>,
) {
    suspend fun invokeSuspend() {
        val viewSize = viewSizeHolder.value
        // The flag gets the inverse of selectFormat's result, so a false return sets it true.
        failedState.value = !viewModel.selectFormat(format, interval, viewSize)
    }
}
