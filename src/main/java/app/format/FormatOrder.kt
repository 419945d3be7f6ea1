/*
 * Sort order for candidate formats on a USB 2.0 link; the wide and the standard orders are one
 * comparator, so both kinds of list sort the same way.
 */
package app.format

import app.model.VideoFormat

/**
 * The order of the candidates on a USB 2.0 link, which carries few raw frames a second: the ones
 * reaching the highest frame rate (shortest best interval) first, then the larger frames. The 16:9
 * and the 4:3 candidates are ranked alike.
 */
private val usb2Order: Comparator<VideoFormat> =
    compareBy<VideoFormat> { it.intervals[0] }.thenByDescending { it.width * it.height }

/**
 * Reads intervals[0], so each format needs non-empty intervals sorted shortest first, as
 * withBestInterval returns them.
 */
val usb2WideOrder: Comparator<VideoFormat> = usb2Order

val usb2StandardOrder: Comparator<VideoFormat> = usb2Order
