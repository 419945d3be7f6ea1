package app.model

/**
 * The preview's option enums. Settings among them are stored under their entry names (see
 * app.settings.PreferenceKeys).
 */

/** How the picture is fitted to the view; the display aspect of each is set in selectPreviewSize. */
enum class AspectMode {
    ORIGINAL,
    STRETCH,
    RATIO_21_9,
    RATIO_16_10,
    RATIO_16_9,
    RATIO_4_3,
    RATIO_3_2,
    ANAMORPHIC_1_33,
    ANAMORPHIC_2_0,
    CROP_21_9,
    CROP_16_10,
    CROP_16_9,
    CROP_4_3,
    CROP_3_2,
    ANAMORPHIC_1_5,
    ANAMORPHIC_1_8,
}

/** The frame shape the camera's formats are picked for (written once, in app.ui.settings). */
typealias AspectRatio = app.ui.settings.AspectRatio

/** The highest frame rate picked; [minInterval] is the shortest frame interval, in 100 ns units. */
enum class FrameRateLimit(val minInterval: Int) {
    UNLIMITED(0),
    FPS_30(333333),
    FPS_60(166666),
}

/** The graphics backend of the renderer. */
enum class RendererType {
    OPENGL,
    VULKAN,
}

/** The preview's upscaler; only FSR upscales in the renderer. */
enum class Upscaler {
    SYSTEM,
    FSR,
}

/** The renderer's shader; LUT needs a .cube file. The renderer takes the ordinal. */
enum class ShaderType {
    NONE,
    SCANLINE,
    SCANLINE_CURVED,
    GRAYSCALE,
    SCANLINE_GRAYSCALE,
    FALSE_COLOR,
    ZEBRA,
    EDGE_DETECTION,
    EDGE_DETECTION_MIX,
    LUT,
}

/** The picture's rotation; [value] (degrees) goes to the renderer. */
enum class RotationOption(val value: Int) {
    NONE(0),
    ROTATE_90(90),
    ROTATE_180(180),
    ROTATE_270(270),
}

/** Mirroring of the picture; [value] goes to the renderer. */
enum class MirrorMode(val value: Int) {
    NONE(0),
    MIRROR(1),
}

/** Flipping of the picture; [value] goes to the renderer. */
enum class FlipMode(val value: Int) {
    NONE(0),
    HORIZONTAL(1),
    VERTICAL(2),
    HORIZONTAL_VERTICAL(3),
}

/** The YUV matrix of the camera's frames; [value] goes to the renderer. */
enum class YuvColorSpace(val value: Int) {
    BT601(0),
    BT709(1),
    BT2020(2),
}

/** The YUV value range of the camera's frames; [value] goes to the renderer. */
enum class YuvRange(val value: Float) {
    LIMITED(0f),
    FULL(1f),
}

/** Brightness, contrast and saturation; 0 leaves each unchanged. */
data class ColorAdjustments(
    val brightness: Float,
    val contrast: Float,
    val saturation: Float,
)
