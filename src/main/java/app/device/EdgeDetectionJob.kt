package app.device

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.camera.UvcCameraViewModel
import app.model.ShaderType

class EdgeDetectionJob(
    private val presenter: UvcCameraViewModel,
    private val viewSizeHolder: MutableState<IntSize>,
    private val targetHolder: MutableState<Boolean>,
) {
    suspend fun invokeSuspend() {
        val viewSize = viewSizeHolder.value
        // Cycles EDGE_DETECTION to EDGE_DETECTION_MIX to NONE; any other mode starts at
        // EDGE_DETECTION. The flag takes the inverse of the result.
        targetHolder.value = !(when (presenter.shader.value) {
            ShaderType.EDGE_DETECTION -> ShaderType.EDGE_DETECTION_MIX
            ShaderType.EDGE_DETECTION_MIX -> ShaderType.NONE
            else -> ShaderType.EDGE_DETECTION
        }.let { presenter.setShader(it, null, viewSize) })
    }
}
