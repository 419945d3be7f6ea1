package app.core

import app.model.VideoFormat

/** What the native format query tells of the open camera: its bcdUSB and its formats. */
class DeviceInfo(
    val usbVersion: Int,
    val formats: ArrayList<VideoFormat>,
)
