/*
 * Applies a chosen shader with an optional LUT file at the current view size, setting the shared
 * failure flag true when setShader returns false.
 */
package app.device

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.camera.UvcCameraViewModel
import app.model.ShaderType
import app.storage.StorageFile

class SetColorModeJob(
    private val viewModel: UvcCameraViewModel,
    private val mode: ShaderType,
    private val lutFile: StorageFile?,
    private val viewSizeHolder: MutableState<IntSize>,
    private val failedState: MutableState<Boolean>,
) {
    suspend fun invokeSuspend() {
        val viewSize = viewSizeHolder.value
        failedState.value = !viewModel.setShader(mode, lutFile, viewSize)
    }
}
