/*
 * Parses a .cube text file into a direct byte buffer for the renderer in one pass over its lines.
 * The size keyword allocates the buffer, each following three-number line appends three bytes, and
 * the buffer is rewound and wrapped in LutData once size³ points are stored.
 */
package app.lut

import android.content.Context
import android.net.Uri
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** A 3D LUT for the renderer: [size]³ points of 3 bytes (R, G, B), red varying fastest. */
class LutData(
    val buffer: ByteBuffer,
    val size: Int,
)

/**
 * Reads a .cube file: LUT_3D_SIZE (2..256) before the data, then size³ lines of three numbers in
 * 0..1. Comments (#), blank lines and the other keyword lines are skipped. Throws on a file of
 * another shape.
 */
fun readLutFile(context: Context, uri: Uri): LutData {
    /**
     * The resolver's null becomes an IOException; use on the reader closes the stream on every
     * exit.
     */
    val stream = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
    stream.bufferedReader().use { reader ->
        var size = 0
        var buffer: ByteBuffer? = null
        var points = 0
        for (raw in reader.lineSequence()) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            val fields = line.split(Regex("\\s+"))
            if (fields[0] == "LUT_3D_SIZE") {
                size = fields.getOrNull(1)?.toIntOrNull() ?: 0
                // A second LUT_3D_SIZE fails too, since buffer is then no longer null.
                check(size in 2..256 && buffer == null) { "Illegal LUT_3D_SIZE" }
                // At the top size of 256 this is 256³·3 = 50,331,648 bytes.
                buffer = ByteBuffer.allocateDirect(size * size * size * 3).order(ByteOrder.nativeOrder())
                continue
            }
            val values = fields.map { it.toFloatOrNull() }
            // A line with any non-numeric field, such as another keyword line, is skipped without
            // error.
            if (values.any { it == null }) continue
            check(buffer != null && values.size == 3 && points < size * size * size) { "Illegal data point" }
            for (value in values) {
                // Clamped, scaled and truncated: 0.5 gives 127, and 1.2 gives 255, stored as the
                // byte -1.
                buffer.put((value!!.coerceIn(0f, 1f) * 255f).toInt().toByte())
            }
            points++
        }
        check(buffer != null && points == size * size * size) { "Missing data points" }
        // Writing left the position at the end; rewinding lets the reader start at the first
        // point.
        buffer.rewind()
        return LutData(buffer, size)
    }
}
