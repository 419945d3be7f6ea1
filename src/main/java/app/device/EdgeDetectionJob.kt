/*
 * Cycles the preview shader on each run and records in a shared flag whether the view model
 * rejected the change.
 */
package app.device

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.camera.UvcCameraViewModel
import app.model.ShaderType

class EdgeDetectionJob(
    private val viewModel: UvcCameraViewModel,
    private val viewSizeHolder: MutableState<IntSize>,
    private val failedState: MutableState<Boolean>,
) {
    suspend fun invokeSuspend() {
        val viewSize = viewSizeHolder.value
        // EDGE_DETECTION goes to the mix, the mix goes to NONE, and any other shader, NONE
        // included, goes to EDGE_DETECTION; a false setShader result sets the flag true.
        failedState.value = !(when (viewModel.shader.value) {
            ShaderType.EDGE_DETECTION -> ShaderType.EDGE_DETECTION_MIX
            ShaderType.EDGE_DETECTION_MIX -> ShaderType.NONE
            else -> ShaderType.EDGE_DETECTION
        }.let { viewModel.setShader(it, null, viewSize) })
    }
}
