/*
 * Declares the enums behind the devices screen's choice dialogs. Their entry names are the stored
 * values, and SizeOption converts to and from the preview's AspectMode by name.
 */
package app.ui.settings

/**
 * The choices of the devices screen's settings dialogs, each stored by UsbDeviceViewModel under
 * the app.settings key the preview reads, as the entry name of the preview's enum. Where the
 * preview has the same setting, it is the same enum.
 */

/** The upscaler of the preview (super resolution); only FSR upscales in the renderer. */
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

/** How the picture fills the view (stretch): the devices screen's choice of the preview's aspect modes. */
enum class SizeOption {
    /**
     * Every entry name must also be an AspectMode entry. mode converts with valueOf, which throws
     * IllegalArgumentException for an unknown name.
     */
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
    ;

    /** The preview's aspect mode of the same name. */
    val mode: app.model.AspectMode get() = app.model.AspectMode.valueOf(name)

    companion object {
        /** The choice of the same name as [mode]; a mode the devices screen does not offer reads as ORIGINAL. */
        @JvmStatic
        fun of(mode: app.model.AspectMode): SizeOption = entries.firstOrNull { it.name == mode.name } ?: ORIGINAL
    }
}

/** The highest frame rate picked; [minInterval] is the shortest frame interval, in 100 ns units. */
enum class ChipOption(val minInterval: Int) {
    /**
     * 333333 × 100 ns is about 33.3 ms, or 30 frames a second. 166666 × 100 ns is about 16.7 ms,
     * or 60 frames a second.
     */
    UNLIMITED(0),
    FPS_30(333333),
    FPS_60(166666),
}

/** The app's light or dark theme. */
typealias ScaleOption = app.settings.ThemeMode
