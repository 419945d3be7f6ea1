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
        val viewSize = viewSizeHolder.value
        // Toggles ZEBRA: if it is active it becomes NONE, and any other mode becomes ZEBRA.
        val nextOverlay = if (presenter.shader.value == ShaderType.ZEBRA) {
            ShaderType.NONE
        } else {
            ShaderType.ZEBRA
        }
        // The flag stores the inverse, so a false result from setShader sets it true.
        targetHolder.value = !presenter.setShader(nextOverlay, null, viewSize)
    }
}
