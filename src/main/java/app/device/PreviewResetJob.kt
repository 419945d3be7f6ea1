/*
 * Runs reset on the supplied zoom state and does nothing else.
 */
package app.device

import zoom.ZoomableState

class PreviewResetJob(private val store: ZoomableState) {
    suspend fun invokeSuspend() {
        store.reset()
    }
}
