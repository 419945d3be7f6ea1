package app.device

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.camera.UvcCameraViewModel
import app.model.ShaderType

class ZebraToggleJob(
    private val presenter: UvcCameraViewModel,
    private val viewSizeHolder: MutableState<IntSize>,
    private val targetHolder: MutableState<Boolean>,
) {
    suspend fun invokeSuspend() {
        val tempOverlay = ShaderType.ZEBRA
        val viewSize = viewSizeHolder.value
        // Toggles ZEBRA: if it is active it becomes NONE, and any other mode becomes ZEBRA.
        val nextOverlay = if (tempOverlay == presenter.shader.value) {
            ShaderType.NONE
        } else {
            ShaderType.ZEBRA
        }
        val result = presenter.setShader(nextOverlay, null, viewSize)
        // The flag stores the inverse, so a false result from setShader sets it true.
        val nextState: Boolean = !result
        targetHolder.value = nextState
    }
}
