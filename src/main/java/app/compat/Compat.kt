/*
 * Version and layout helpers that the UI calls instead of the platform APIs directly. Each is a
 * single expression or a few lines, and none of them shares state.
 */
package app.compat

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import app.layout.WindowSizeInfo
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * The broadcast the USB permission answer comes back as. From API 31 it must be mutable, since
 * UsbManager adds the device and the grant to it.
 */
fun usbPermissionIntent(context: Context, intent: Intent): PendingIntent =
    PendingIntent.getBroadcast(
        context,
        0,
        intent,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0,
    )

/** A window wider than a phone in portrait. */
fun isWideLayout(windowInfo: WindowSizeInfo): Boolean = windowInfo.widthSizeClass != WindowWidthSizeClass.Compact

/** The value with one decimal, as Compose prints geometry: 1.25f gives "1.3", 2f gives "2.0". */
fun formatFixed(value: Float): String {
    // NaN and the infinities have no digits to split, so they keep Kotlin's own text, such as
    // "NaN" or "-Infinity".
    if (value.isNaN() || value.isInfinite()) return value.toString()
    // Works in whole tenths. -0.04f gives 0 tenths, so the sign test below yields "0.0", not
    // "-0.0"; -1.25f gives 13 tenths and "-1.3".
    val tenths = (abs(value) * 10).roundToLong()
    val sign = if (value < 0 && tenths != 0L) "-" else ""
    return "$sign${tenths / 10}.${tenths % 10}"
}

fun putSizeCompat(bundle: Bundle, key: String, value: Size) = bundle.putSize(key, value)

fun putSizeFCompat(bundle: Bundle, key: String, value: SizeF) = bundle.putSizeF(key, value)
