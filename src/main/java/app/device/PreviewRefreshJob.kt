/*
 * Resets the zoom state it was given each time it runs.
 */
package app.device

import zoom.ZoomableState

class PreviewRefreshJob(
    private val store: ZoomableState
) {
    suspend fun invokeSuspend() {
        store.reset()
    }
}
