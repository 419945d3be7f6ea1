/*
 * Applies low and high edge detection thresholds for the given shader mode at the current view
 * size; the shared flag is true after a false setEdgeDetection result and false after success.
 */
package app.device

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.camera.UvcCameraViewModel
import app.model.ShaderType

class SetRangeJob(
    private val viewModel: UvcCameraViewModel,
    private val mode: ShaderType,
    private val low: Float,
    private val high: Float,
    private val viewSizeHolder: MutableState<IntSize>,
    private val failedState: MutableState<Boolean>
) {
    suspend fun invokeSuspend() {
        val viewSize = viewSizeHolder.value
        failedState.value = !viewModel.setEdgeDetection(mode, low, high, viewSize)
    }
}
