/*
 * Passes the stored strength straight to the view model's color grading.
 */
package app.device

import app.camera.UvcCameraViewModel

class SetStrengthJob(
    private val viewModel: UvcCameraViewModel,
    private val strength: Float
) {
    suspend fun invokeSuspend() {
        viewModel.applyColorGrade(strength)
    }
}
