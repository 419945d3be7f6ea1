/*
 * Switches the false color shader on or off at the current view size, and sets a shared failure
 * flag when the view model's setShader returns false.
 */
package app.device

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.camera.UvcCameraViewModel
import app.model.ShaderType

class FalseColorToggleJob(
    private val viewModel: UvcCameraViewModel,
    private val viewSizeHolder: MutableState<IntSize>,
    private val failedState: MutableState<Boolean>,
) {
    suspend fun invokeSuspend() {
        val viewSize = viewSizeHolder.value
        // Any other active shader, not just NONE, is replaced by FALSE_COLOR rather than combined
        // with it.
        val nextOverlay = if (viewModel.shader.value == ShaderType.FALSE_COLOR) {
            ShaderType.NONE
        } else {
            ShaderType.FALSE_COLOR
        }
        // The flag stores the inverse, so a false result from setShader sets it true.
        failedState.value = !viewModel.setShader(nextOverlay, null, viewSize)
    }
}
