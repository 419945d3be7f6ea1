package app.device

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.camera.UvcCameraViewModel
import app.model.ShaderType

class FalseColorToggleJob(
    private val presenter: UvcCameraViewModel,
    private val viewSizeHolder: MutableState<IntSize>,
    private val targetHolder: MutableState<Boolean>,
) {
    suspend fun invokeSuspend() {
        val viewSize = viewSizeHolder.value
        // Toggles FALSE_COLOR: if it is active it becomes NONE, and any other mode becomes
        // FALSE_COLOR.
        val nextOverlay = if (presenter.shader.value == ShaderType.FALSE_COLOR) {
            ShaderType.NONE
        } else {
            ShaderType.FALSE_COLOR
        }
        // The flag stores the inverse, so a false result from setShader sets it true.
        targetHolder.value = !presenter.setShader(nextOverlay, null, viewSize)
    }
}
