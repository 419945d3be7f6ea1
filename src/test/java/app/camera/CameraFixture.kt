package app.camera

import android.graphics.SurfaceTexture
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.view.Surface
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import app.core.Profile
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The camera view model as the app makes it, over a USB camera plugged in through Robolectric's
 * ShadowUsbManager with permission granted; the noir stand-in is the camera and renderer.
 */
object CameraFixture {
    const val SERIAL = "CAM1"

    val profile: Profile get() = RuntimeEnvironment.getApplication().getSystemService("profile") as Profile

    fun viewModel(): UvcCameraViewModel {
        val usbManager = profile.app.getSystemService(UsbManager::class.java)!!
        val serialReader = object : IUsbSerialReader.Stub() {
            override fun getSerial(packageName: String?) = SERIAL
        }
        val device = UsbDevice.Builder(
            "/dev/bus/usb/001/002", 0x1234, 0x5678, 0xEF, 2, 1, "Maker", "Camera", "1.00",
            arrayOf<UsbConfiguration>(), SERIAL, false, false, false, false, true,
        ).build(serialReader)
        shadowOf(usbManager).addOrUpdateUsbDevice(device, true)
        return UvcCameraViewModel(profile, SavedStateHandle(mapOf("device_id" to device.deviceId)))
    }

    fun surface() = Surface(SurfaceTexture(0))

    fun store(edit: (MutablePreferences) -> Unit) {
        runBlocking { profile.dataStore.edit { edit(it) } }
    }

    /** What reached the renderer: the stand-in's record in its format reply. */
    fun UvcCameraViewModel.renderer(): JSONObject = JSONObject(uvcPreview.queryFormats()!!).getJSONObject("renderer")
}
