/*
 * Saves the bitmap off the main thread, then shows one of two toasts depending on whether saving
 * succeeded.
 */
package app.device

import android.content.Context
import android.graphics.Bitmap
import me.evneza.uvcpreview.R
import app.util.UiHelpers

suspend fun showResultToast(context: Context, bitmap: Bitmap) {
    UiHelpers.showToast(
        context,
        if (saveScreenshotTask(context, bitmap)) R.string.screen_saver_background else R.string.no_connected,
    )
}
