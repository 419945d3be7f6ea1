package app.ui.settings

/**
 * The choices of the devices screen's settings dialogs. Each is stored under its entry name in
 * the app.settings key the preview reads (UsbDeviceViewModel writes them).
 */

/** The shape the camera's formats are picked for. */
enum class AspectRatio {
    RATIO_16_9,
    RATIO_4_3,
}

/** The upscaler of the preview (super resolution). */
enum class StyleOption {
    SYSTEM,
    FSR,
    FSR_SHARP,
}

/** The graphics backend of the renderer. */
enum class OrientationOption {
    OPENGL,
    VULKAN,
}

/** How the picture fills the screen (stretch). */
enum class SizeOption {
    ORIGINAL,
    STRETCH,
    RATIO_21_9,
    RATIO_16_9,
    RATIO_4_3,
    CROP_21_9,
    CROP_16_9,
    CROP_4_3,
    ANAMORPHIC_1_33,
    ANAMORPHIC_2_0,
}

/** The frame rate limit. */
enum class ChipOption {
    UNLIMITED,
    FPS_30,
    FPS_60,
}

/** The app's light or dark theme. */
typealias ScaleOption = app.settings.ThemeMode
