package app.device

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The capture runs on IO, and its Boolean result returns to the caller's context.
 */
suspend fun saveScreenshotTask(context: Context, bitmap: Bitmap): Boolean = withContext(Dispatchers.IO) {
    bitmap.capture(context)
}
