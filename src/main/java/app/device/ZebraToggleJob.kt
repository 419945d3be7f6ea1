package app.device

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.camera.UvcCameraViewModel
import app.model.ShaderType

class ZebraToggleJob(
    private val viewModel: UvcCameraViewModel,
    private val viewSizeHolder: MutableState<IntSize>,
    private val failedState: MutableState<Boolean>,
) {
    suspend fun invokeSuspend() {
        val viewSize = viewSizeHolder.value
        // Toggles ZEBRA: if it is active it becomes NONE, and any other mode becomes ZEBRA.
        val nextOverlay = if (viewModel.shader.value == ShaderType.ZEBRA) {
            ShaderType.NONE
        } else {
            ShaderType.ZEBRA
        }
        // The flag stores the inverse, so a false result from setShader sets it true.
        failedState.value = !viewModel.setShader(nextOverlay, null, viewSize)
    }
}
