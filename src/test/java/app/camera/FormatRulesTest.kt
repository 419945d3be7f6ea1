package app.camera

import androidx.compose.ui.unit.IntSize
import app.camera.CameraFixture.SERIAL
import app.camera.CameraFixture.store
import app.camera.CameraFixture.viewModel
import app.model.AspectMode
import app.model.FrameRateLimit
import app.model.SavedFormat
import app.model.Upscaler
import app.model.VideoFormat
import app.model.VideoFormatType.MJPG
import app.model.VideoFormatType.YUY2
import app.settings.PreferenceKeys
import app.state.DisplayAspect
import app.usb.exceedsBandwidth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormatRulesTest {
    private val usb2 = 0x0200
    private val usb3 = 0x0300
    private val uhd = VideoFormat(3840, 2160, listOf(333333), MJPG)
    private val qhd = VideoFormat(2560, 1440, listOf(333333), MJPG)
    private val fhd = VideoFormat(1920, 1080, listOf(333333, 166666), MJPG)
    private val hd = VideoFormat(1280, 720, listOf(333333), MJPG)
    private val vga = VideoFormat(640, 480, listOf(333333), YUY2)

    // The pick as "WIDTHxHEIGHT TYPE interval".
    private fun UvcCameraViewModel.pick(usbVersion: Int, view: IntSize, vararg formats: VideoFormat) =
        runBlocking { pickBestFormat(usbVersion, arrayListOf(*formats), view) }
            ?.let { (format, interval) -> "${format.width}x${format.height} ${format.type} $interval" }

    @Test
    fun aRememberedFormatIsPickedWhileTheCameraStillOffersItsInterval() {
        store {
            it[PreferenceKeys.REMEMBER_FORMAT] = true
            it[PreferenceKeys.lastFormat(SERIAL)] = SavedFormat(640, 480, 333333, YUY2).encode()
        }
        val vm = viewModel()
        assertEquals("640x480 YUY2 333333", vm.pick(usb3, IntSize(1920, 1080), fhd, vga))
        assertEquals("1920x1080 MJPG 166666", vm.pick(usb3, IntSize(1920, 1080), fhd, vga.copy(intervals = listOf(666666))))
    }

    @Test
    fun candidatesAreCappedThenFittedToTheViewThenTakenAsTheyCome() {
        val free = viewModel()
        assertNull(free.pick(usb3, IntSize(2560, 1600)))
        assertEquals("2560x1440 MJPG 333333", free.pick(usb3, IntSize(2560, 1600), uhd, qhd, fhd))
        // None fits the view: the first candidate; none of the aspect ratio: the first format.
        assertEquals("3840x2160 MJPG 333333", free.pick(usb3, IntSize(800, 600), uhd, qhd))
        assertEquals("640x480 YUY2 333333", free.pick(usb3, IntSize(800, 600), vga))
        // USB 2.0: the fastest candidate first, then the larger frame.
        assertEquals("1280x720 MJPG 333333", free.pick(usb2, IntSize(1920, 1080), VideoFormat(1920, 1080, listOf(666666), MJPG), hd))

        store {
            it[PreferenceKeys.LIMIT_RESOLUTION] = true
            it[PreferenceKeys.FRAME_RATE] = FrameRateLimit.FPS_30.name
        }
        val limited = viewModel()
        assertEquals("1920x1080 MJPG 333333", limited.pick(usb3, IntSize(2560, 1600), uhd, qhd, fhd))
    }

    @Test
    fun onlyFsrUpscalesAndOnlyUpToTwice() {
        val system = viewModel()
        assertEquals(Triple(false, 1280, 720), system.selectPreviewSize(1280, 720, 2560, 1440))
        store { it[PreferenceKeys.UPSCALER] = Upscaler.FSR.name }
        val fsr = viewModel()
        assertEquals(Triple(true, 2560, 1440), fsr.selectPreviewSize(1280, 720, 2560, 1440))
        assertEquals(IntSize(2560, 1440), fsr.outputSize.value)
        assertEquals(Triple(false, 1280, 720), fsr.selectPreviewSize(1280, 720, 3840, 2160))
        assertEquals(Triple(false, 1920, 1080), fsr.selectPreviewSize(1920, 1080, 1920, 1080))
    }

    @Test
    fun eachAspectModeGivesItsDisplayAspect() {
        fun aspect(mode: AspectMode): DisplayAspect {
            store { it[PreferenceKeys.ASPECT_MODE] = mode.name }
            return viewModel().apply { selectPreviewSize(1920, 1080, 1920, 1200) }.displayAspect.value
        }
        assertEquals(DisplayAspect(1920, 1080, false), aspect(AspectMode.ORIGINAL))
        assertEquals(DisplayAspect(1920, 1200, true), aspect(AspectMode.STRETCH))
        assertEquals(DisplayAspect(21, 9, false), aspect(AspectMode.RATIO_21_9))
        assertEquals(DisplayAspect(2554, 1080, false), aspect(AspectMode.ANAMORPHIC_1_33))
        val crop = aspect(AspectMode.CROP_4_3)
        assertEquals(DisplayAspect(false, 1920, 1080, crop.scale), crop)
        assertEquals(1.111f, crop.scale, 0.001f)
    }

    @Test
    fun rawFormatsMustFitTheUsbLinkAndCompressedOnesAlwaysDo() {
        val rawFhd = VideoFormat(1920, 1080, listOf(333333), YUY2)
        assertFalse(exceedsBandwidth(uhd, usb2, 60))
        assertTrue(exceedsBandwidth(rawFhd, usb2, 30))
        assertFalse(exceedsBandwidth(rawFhd, usb2, 5))
        assertFalse(exceedsBandwidth(vga, usb2, 30))
        assertTrue(exceedsBandwidth(vga, 0x0110, 30))
        assertFalse(exceedsBandwidth(rawFhd, usb3, 60))
        assertTrue(exceedsBandwidth(VideoFormat(3840, 2160, listOf(166666), YUY2), usb3, 60))
    }
}
