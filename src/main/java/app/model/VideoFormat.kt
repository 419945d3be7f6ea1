package app.model

import app.usb.exceedsBandwidth

/**
 * A frame format of the camera, named as the native format query names it. [code] is its FourCC,
 * which the renderer takes; [bitsPerPixel] is 0 for compressed formats.
 */
enum class VideoFormatType(val code: Int, val bitsPerPixel: Int) {
    H264(fourCc("H264"), 0),
    I420(fourCc("I420"), 12),
    MJPG(fourCc("MJPG"), 0),
    P010(fourCc("P010"), 24),
    NV12(fourCc("NV12"), 12),
    XRGB(fourCc("XRGB"), 32),
    YUY2(fourCc("YUY2"), 16),
}

private fun fourCc(name: String): Int =
    name[0].code or (name[1].code shl 8) or (name[2].code shl 16) or (name[3].code shl 24)

/** A frame size of one format with the frame intervals (100 ns units) the camera offers for it. */
data class VideoFormat(
    val width: Int,
    val height: Int,
    val intervals: List<Int>,
    val type: VideoFormatType,
)

/**
 * This format with only the intervals the frame rate limit and the USB link allow, shortest
 * (fastest) first; null when its frame is not of the aspect ratio or no interval is left.
 */
fun VideoFormat.withBestInterval(aspectRatio: AspectRatio, frameRate: FrameRateLimit, usbVersion: Int): VideoFormat? {
    if (width * aspectRatio.height != height * aspectRatio.width) {
        return null
    }
    val allowed = intervals
        .filter { it >= frameRate.minInterval && it > 0 && !exceedsBandwidth(this, usbVersion, 10_000_000 / it) }
        .sorted()
    return if (allowed.isEmpty()) null else copy(intervals = allowed)
}

/** The format remembered for a device, stored as "width,height,interval,TYPE". */
data class SavedFormat(
    val width: Int,
    val height: Int,
    val interval: Int,
    val type: VideoFormatType,
) {
    fun encode(): String = "$width,$height,$interval,${type.name}"

    companion object {
        /** Null for a stored value of another shape. */
        fun decode(value: String): SavedFormat? {
            val parts = value.split(",")
            if (parts.size != 4) return null
            val width = parts[0].toIntOrNull() ?: return null
            val height = parts[1].toIntOrNull() ?: return null
            val interval = parts[2].toIntOrNull() ?: return null
            val type = VideoFormatType.entries.firstOrNull { it.name == parts[3] } ?: return null
            return SavedFormat(width, height, interval, type)
        }
    }
}
