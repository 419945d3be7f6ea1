/*
 * Writes a bitmap as a PNG into the shared Pictures collection through MediaStore, naming it from
 * the current date and time. saveScreenshotTask runs this blocking work on the IO dispatcher.
 */
package app.device

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun saveScreenshotTask(context: Context, bitmap: Bitmap): Boolean = withContext(Dispatchers.IO) {
    bitmap.capture(context)
}

fun Bitmap.capture(context: Context): Boolean {
    val contentValues = ContentValues()
    val date = Date(System.currentTimeMillis())
    val locale = Locale.US
    // In the US locale the short date contains "/", which is replaced below because "/" cannot
    // appear in a display name.
    val day = DateFormat.getDateInstance(DateFormat.SHORT, locale).format(date)
    val time = SimpleDateFormat("HH_mm_ss", locale).format(date)
    // Underscores stand in for the date's slashes and the time's colons, giving names such as
    // noir_screenshot_<day>_<HH_mm_ss>.
    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "noir_screenshot_" + day.replace("/", "_") + "_" + time)
    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    // A null insert result returns false before any bytes are written.
    val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return false
    // A thrown exception or null stream from openOutputStream also yields false.
    val stream = runCatching { context.contentResolver.openOutputStream(uri) }.getOrNull() ?: return false
    // use closes the stream even if compress throws; PNG ignores the quality value.
    return stream.use { compress(Bitmap.CompressFormat.PNG, 100, it) }
}
