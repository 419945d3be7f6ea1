/*
 * Builds simulated USB video cameras and plugs them into the shadow UsbManager. It also gives
 * Robolectric a device-id lookup, so each simulated camera gets a distinct id derived from its
 * node name.
 */
package me.evneza.uvcpreview

import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** USB video cameras (class 0xEF, subclass 2) plugged in through Robolectric's ShadowUsbManager. */
object TestCameras {
    fun camera(product: String, maker: String, number: Int, serial: String? = null): UsbDevice {
        // The serial is served through the reader that the builder takes, and a null serial reads
        // back as null.
        val serialReader = object : IUsbSerialReader.Stub() {
            override fun getSerial(packageName: String?) = serial
        }
        // The number goes into the node name, so camera number 2 is /dev/bus/usb/001/002 and gets
        // id 1002 from the shadow below.
        return UsbDevice.Builder(
            "/dev/bus/usb/001/00$number", 0x1234, number, 0xEF, 2, 1, maker, product, "1.0", arrayOf(), serial,
            false, false, false, false, true,
        ).build(serialReader)
    }

    fun plugIn(device: UsbDevice, permitted: Boolean): UsbDevice {
        // Adds the device, or updates it if it is already present, with the given USB permission.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(device, permitted)
        return device
    }
}

/**
 * A device's id from its node's name, bus * 1000 + device number, as the platform's native code
 * gives it (Robolectric's gives 0 for every device). Registered in robolectric.properties.
 */
@Implements(UsbDevice::class)
class ShadowUsbDeviceId {
    companion object {
        /**
         * For "/dev/bus/usb/001/002" the last two segments are "001" and "002", giving 1 * 1000 +
         * 2 = 1002; a name with fewer than two segments, or with a non-numeric one, throws.
         */
        @Implementation
        @JvmStatic
        fun getDeviceId(name: String): Int = name.split("/").takeLast(2).let { (bus, device) -> bus.toInt() * 1000 + device.toInt() }
    }
}
