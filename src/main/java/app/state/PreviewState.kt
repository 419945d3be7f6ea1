/*
 * Small value types passed around the preview: the display shape, the chosen format with its frame
 * interval, and the reason a LUT was rejected.
 */
package app.state

import app.model.VideoFormat

/**
 * The shape the preview is shown in: [width]:[height], filling the view when [stretch], enlarged
 * by [scale] (a crop fills the view from a smaller part of the frame).
 */
data class DisplayAspect(
    val stretch: Boolean,
    val width: Int,
    val height: Int,
    val scale: Float,
) {
    /**
     * Takes stretch last and fixes scale at 1, so there is no enlargement.
     */
    constructor(width: Int, height: Int, stretch: Boolean) : this(stretch, width, height, 1f)
}

/** The streamed format and frame interval (100 ns units). */
data class FormatSelection(
    val format: VideoFormat,
    val interval: Int,
)

/** Why the LUT shader fell back to none. */
enum class LutError {
    NO_READ_ACCESS,
    ILLEGAL_FORMAT,
}
