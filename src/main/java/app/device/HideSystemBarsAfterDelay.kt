package app.device

import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.delay

suspend fun WindowInsetsControllerCompat.hideSystemBarsAfterDelay() {
    // If the calling coroutine is cancelled within this second, the bars are never hidden.
    delay(1000)
    // Hide the system bars once the screen has settled.
    hide(519)
}
