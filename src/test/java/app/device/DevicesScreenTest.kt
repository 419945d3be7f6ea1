package app.device

import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import app.core.Profile
import app.portal.LocalProfile
import app.util.App
import me.evneza.uvcpreview.Screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Hosts the app shell as the portal will: the one Profile provided, App in the window's size class. */
class HostActivity : ComponentActivity() {
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val profile = application.getSystemService("profile") as Profile
        setContent {
            CompositionLocalProvider(LocalProfile provides profile) { App(calculateWindowSizeClass(this)) }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class DevicesScreenTest {
    private val usb get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsbManager::class.java))

    private fun camera(product: String, maker: String, number: Int): UsbDevice =
        UsbDevice.Builder("/dev/bus/usb/001/00$number", 0x1234, number, 0xEF, 2, 1, maker, product, "1.0", arrayOf(), null,
            false, false, false, false, true).build(IUsbSerialReader.Default())

    private fun start() = Robolectric.buildActivity(HostActivity::class.java).setup()

    @Test
    fun listsTheAttachedCamerasOrTheHint() {
        val empty = Screen(start().get()).settle()
        assertTrue(empty.has("UVC PREVIEW"))
        assertTrue(empty.has("No USB camera is connected"))
        assertTrue(empty.has("Record audio"))
        usb.addOrUpdateUsbDevice(camera("Cam One", "Maker A", 1), false)
        usb.addOrUpdateUsbDevice(camera("Cam Two", "Maker B", 2), false)
        val two = Screen(start().get()).settle()
        assertTrue(two.has("Cam One") && two.has("Maker A") && two.has("Cam Two") && two.has("Maker B"))
        assertFalse(two.has("No USB camera is connected"))
        two.png(java.io.File("target/devices.png"))
    }
}
