/*
 * Polls the native renderer's frame time every second while a native handle exists, and skips the
 * update when there is none.
 */
package me.evneza.uvcpreview

import kotlinx.coroutines.delay

/**
 * Publishes the renderer's frame time to [UVCPreview.frameMillis] once a second until cancelled.
 * Suspending, so it lives in Kotlin beside the Java class.
 */
suspend fun UVCPreview.runStatsLoop() {
    while (true) {
        nativeHandle?.let { frameMillis.value = UVCPreview.millis(it) }
        delay(1000)
    }
}
