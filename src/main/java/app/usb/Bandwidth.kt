/*
 * Estimates a raw format's data rate and compares it with the isochronous ceiling for the link
 * speed taken from bcdUSB.
 */
package app.usb

import app.model.VideoFormat

/**
 * True when a raw format at [fps] needs more bytes a second than the isochronous transfers of the
 * USB link carry. [usbVersion] is the device's bcdUSB (0x0200 = 512 is USB 2.0). Compressed formats
 * never exceed it: the camera sizes their frames to the link.
 */
fun exceedsBandwidth(format: VideoFormat, usbVersion: Int, fps: Int): Boolean {
    val bitsPerPixel = format.type.bitsPerPixel
    if (bitsPerPixel == 0) {
        return false
    }
    // Uses Long math and multiplies before dividing by 8. Example: 1920×1080 at 16 bits and 30 fps
    // is 124,416,000 bytes a second. That is over USB 2.0's 24,576,000 but under SuperSpeed's
    // 393,216,000.
    val bytesPerSecond = format.width.toLong() * format.height * bitsPerPixel / 8 * fps
    return bytesPerSecond > maxIsochronousBytesPerSecond(usbVersion)
}

private fun maxIsochronousBytesPerSecond(usbVersion: Int): Long = when {
    // Full speed: 1023 bytes a 1 ms frame.
    usbVersion < 0x0200 -> 1023L * 1000
    // High speed: 3 x 1024 bytes a 125 us microframe.
    usbVersion < 0x0300 -> 3L * 1024 * 8000
    // SuperSpeed: 3 bursts of 16 x 1024 bytes a 125 us service interval.
    else -> 3L * 16 * 1024 * 8000
}
