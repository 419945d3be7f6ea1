/*
 * Names the control bar's buttons; the preview screen switches on each one to open a dialog or
 * launch a job.
 */
package model

/**
 * The preview's control buttons, in the order the control bar shows them after the resolution
 * button; CommonUtilsKt's iconFor and labelFor give each its icon and label.
 */
enum class ControlButtonType {
    SCREENSHOT,
    SHADER,
    FALSE_COLOR,
    ZEBRA,
    EDGE_DETECTION,
    FRAME_RATE,
    ASPECT_RATIO,
    STATS,
    FULLSCREEN,
}
