package compose.canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

object CanvasAccess {
    /**
     * One Canvas for the whole process, with no bitmap until a caller sets one; every caller
     * shares its state.
     */
    val sharedCanvas: Canvas = Canvas()

    // Throws ClassCastException when the canvas is not backed by an Android canvas
    fun toCanvas(canvas: ComposeCanvas): Canvas {
        return canvas.nativeCanvas
    }
}
