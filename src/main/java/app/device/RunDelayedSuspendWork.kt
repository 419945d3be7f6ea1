/*
 * Reads the Long state's current value once and hands it to applyValue.
 */
package app.device

import androidx.compose.runtime.MutableState
import app.camera.UvcCameraViewModel

suspend fun UvcCameraViewModel.runDelayedSuspendWork(state: MutableState<Long>) {
    val value = state.value
    applyValue(value)
}
