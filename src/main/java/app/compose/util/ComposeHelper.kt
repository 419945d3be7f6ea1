/*
 * USB checks shared by the broadcast handling. One tells a camera by its device class and
 * subclass; the other reads the device from a USB intent using the call each API level offers.
 */
package app.compose.util

import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build

object ComposeHelper {
    /**
     * A USB video (UVC) camera: it describes itself as a Miscellaneous device (class 0xEF) of the
     * Common Class subclass (2), as composite devices with interface associations do.
     */
    @JvmStatic
    fun isCommonMiscDevice(device: UsbDevice): Boolean = device.deviceClass == 0xEF && device.deviceSubclass == 2

    /** The device a USB broadcast is about, if it names one. */
    @JvmStatic
    fun getUsbDevice(intent: Intent): UsbDevice? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The typed overload exists only from API 33; older versions fall back to the untyped,
            // deprecated one.
            intent.getParcelableExtra(UsbManager.EXTRA_DEVICE, UsbDevice::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(UsbManager.EXTRA_DEVICE)
        }
}
