package app.device

import android.view.WindowInsetsController
import kotlinx.coroutines.delay

suspend fun WindowInsetsController.hideSystemBarsAfterDelay() {
    // If the calling coroutine is cancelled within this second, the bars are never hidden.
    delay(1000)
    // Hide the system bars once the screen has settled.
    hide(519)
}
