/*
 * Suspends for five seconds, then resets this Boolean state to false.
 */
package app.device

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun MutableState<Boolean>.clearStateAfterDelay() {
    delay(5000)
    value = false
}
