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
        val tempOverlay = ShaderType.FALSE_COLOR
        val viewSize = viewSizeHolder.value
        // Toggles FALSE_COLOR: if it is active it becomes NONE, and any other mode becomes
        // FALSE_COLOR.
        val nextOverlay = if (tempOverlay == presenter.shader.value) {
            ShaderType.NONE
        } else {
            ShaderType.FALSE_COLOR
        }
        val result = presenter.setShader(nextOverlay, null, viewSize)
        // The flag stores the inverse, so a false result from setShader sets it true.
        val nextState: Boolean = !result
        targetHolder.value = nextState
    }
}
