/*
 * Drives the camera view model through a full start on a plugged-in test camera, then runs each
 * preview job and checks the renderer's reported state and the settings that a newly made view
 * model reads back. Jobs share the view size and failure state a screen would pass them; failure
 * starts true, so a passing job must clear it.
 */
package app.camera

import android.net.Uri
import android.view.Surface
import androidx.compose.foundation.SurfaceCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize
import app.camera.CameraFixture.SERIAL
import app.camera.CameraFixture.profile
import app.camera.CameraFixture.renderer
import app.camera.CameraFixture.store
import app.camera.CameraFixture.surface
import app.camera.CameraFixture.viewModel
import app.device.EdgeDetectionJob
import app.device.FalseColorToggleJob
import app.device.SetColorModeJob
import app.device.SetDetectorJob
import app.device.SetLevelJob
import app.device.SetModeJob
import app.device.SetRangeJob
import app.device.SetStrengthJob
import app.device.ZebraToggleJob
import app.device.videoSurfaceSetup
import app.files.storageFileFromUri
import app.model.RotationOption
import app.model.SavedFormat
import app.model.ShaderType
import app.model.VideoFormat
import app.model.VideoFormatType
import app.model.YuvColorSpace
import app.model.YuvRange
import app.settings.PreferenceKeys
import app.state.FormatSelection
import app.state.LutError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UvcCameraViewModelTest {
    private val viewSize = mutableStateOf(IntSize(1920, 1080))
    private val failed = mutableStateOf(true)

    /**
     * startPreview must report success before any test goes on.
     */
    private fun started(): UvcCameraViewModel = viewModel().also {
        runBlocking { assertTrue(it.startPreview(surface(), viewSize.value)) }
    }

    /**
     * The renderer reports its shader as an index into ShaderType.entries.
     */
    private fun UvcCameraViewModel.shaderInRenderer() = ShaderType.entries[renderer().getInt("shader")]

    /** The renderer's shader after each of [times] runs of a shader job. */
    private suspend fun UvcCameraViewModel.shadersAfter(times: Int, job: suspend () -> Unit) = List(times) {
        // Records the shader after each run, so one list shows a whole cycle.
        job()
        shaderInRenderer()
    }

    @Test
    fun startPreviewOpensTheCameraAndStreamsItsBestFormat() {
        val vm = started()
        // Formats come grouped by type; the test camera offers two of each.
        assertEquals(listOf(2, 2), vm.formats.value.let { listOf(it[VideoFormatType.MJPG]!!.size, it[VideoFormatType.YUY2]!!.size) })
        // USB 2.0, 16:9: of the 30 fps candidates the larger frame.
        val best = VideoFormat(1920, 1080, listOf(333333, 666666), VideoFormatType.MJPG)
        assertEquals(FormatSelection(best, 333333), vm.selection.value)
        val renderer = vm.renderer()
        // The renderer got the connection's descriptor, which ShadowCameraConnection backs with an
        // open temporary file.
        assertEquals(vm.connection!!.fileDescriptor, renderer.getInt("fd"))
        // An interval of 333333 in 100 ns units reaches the renderer as 30 fps.
        assertEquals(
            listOf(1, VideoFormatType.MJPG.code, 1920, 1080, 30),
            listOf("streaming", "format", "width", "height", "fps").map { renderer.getInt(it) },
        )
    }

    @Test
    fun destroyingTheSurfaceTearsThePreviewDown() = runBlocking {
        val vm = viewModel()
        val surface = surface()
        val surfaceState = mutableStateOf<Surface?>(null)
        var onDestroyed: (Surface.() -> Unit)? = null
        // Captures the destroy callback that videoSurfaceSetup registers, and runs coroutines in
        // runBlocking's scope, so the test can destroy the surface when it chooses.
        val scope = object : SurfaceCoroutineScope, CoroutineScope by this {
            override fun Surface.onDestroyed(onSurfaceDestroyed: Surface.() -> Unit) {
                onDestroyed = onSurfaceDestroyed
            }
        }
        vm.videoSurfaceSetup(viewSize, surfaceState, failed, scope, surface, 1920, 1080)
        // A successful setup clears the failure flag and publishes the surface.
        assertFalse(failed.value)
        assertSame(surface, surfaceState.value)
        onDestroyed!!(surface)
        // Destroying releases the surface state, the view model's surface, the USB connection and
        // the native handle.
        assertEquals(listOf(null, null, null, null), listOf(surfaceState.value, vm.surface, vm.connection, vm.uvcPreview.nativeHandle))
    }

    @Test
    fun setLevelJobRestartsTheStreamAndTheNextStartPicksTheRememberedFormat() = runBlocking {
        // Remembering is switched on first, so the job's format is saved under the camera's
        // serial.
        store { it[PreferenceKeys.REMEMBER_FORMAT] = true }
        val vm = started()
        val vga = vm.formats.value[VideoFormatType.YUY2]!!.first { it.width == 640 }
        // 666666 is 15 fps, which the renderer reports after the restart.
        SetLevelJob(vm, vga, 666666, viewSize, failed).invokeSuspend()
        assertFalse(failed.value)
        assertEquals(listOf(VideoFormatType.YUY2.code, 640, 480, 15), listOf("format", "width", "height", "fps").map { vm.renderer().getInt(it) })
        assertEquals(SavedFormat(640, 480, 666666, VideoFormatType.YUY2).encode(), profile.dataStore.data.first()[PreferenceKeys.lastFormat(SERIAL)])
        // A second view model, started afresh, picks the saved vga format instead of its usual
        // 1920x1080 pick.
        assertEquals(FormatSelection(vga, 666666), started().selection.value)
    }

    @Test
    fun setColorModeJobLoadsTheLutOrReportsWhyItCannot() = runBlocking {
        val vm = started()
        val dir = profile.app.filesDir
        fun job(file: File) = SetColorModeJob(vm, ShaderType.LUT, storageFileFromUri(profile.app, Uri.fromFile(file)), viewSize, failed)
        val cube = File(dir, "warm.cube").apply {
            // A 3D LUT of size 2 has 2×2×2 = 8 rows of three values, which the renderer reports as
            // 24 bytes.
            writeText("TITLE \"warm\"\nLUT_3D_SIZE 2\n" + "0 0 0\n1 0 0\n0 1 0\n1 1 0\n0 0 1\n1 0 1\n0 1 1\n1 1 1\n")
        }
        job(cube).invokeSuspend()
        assertEquals(listOf(ShaderType.LUT.ordinal, 2, 24), listOf("shader", "lut_size", "lut_bytes").map { vm.renderer().getInt(it) })
        assertNull(vm.lutError.value)

        // An unreadable file sets NO_READ_ACCESS and leaves the renderer with no shader.
        job(File(dir, "missing.cube")).invokeSuspend()
        assertEquals(LutError.NO_READ_ACCESS, vm.lutError.value)
        assertEquals(ShaderType.NONE, vm.shaderInRenderer())

        // A file with only 2 of the 8 rows is rejected as ILLEGAL_FORMAT.
        job(File(dir, "short.cube").apply { writeText("LUT_3D_SIZE 2\n0 0 0\n1 1 1\n") }).invokeSuspend()
        assertEquals(LutError.ILLEGAL_FORMAT, vm.lutError.value)
    }

    @Test
    fun setDetectorJobSetsTheColorSpaceForThisAndTheNextPreview() = runBlocking {
        val vm = started()
        SetDetectorJob(vm, YuvColorSpace.BT2020, YuvRange.FULL).invokeSuspend()
        // The renderer reports colour space and range as numbers, read here with getDouble.
        assertEquals(listOf(2.0, 1.0), listOf("color_space", "range").map { vm.renderer().getDouble(it) })
        // A new view model reads the stored choice, so the next preview starts with it.
        val next = viewModel()
        assertEquals(YuvColorSpace.BT2020 to YuvRange.FULL, next.colorSpace.value to next.colorRange.value)
    }

    @Test
    fun setModeJobRotatesThisAndTheNextPreview() = runBlocking {
        val vm = started()
        SetModeJob(vm, RotationOption.ROTATE_90).invokeSuspend()
        // The renderer reports the rotation in degrees, and a new view model has it stored.
        assertEquals(90, vm.renderer().getInt("rotation"))
        assertEquals(RotationOption.ROTATE_90, viewModel().rotation.value)
    }

    @Test
    fun setRangeJobSetsTheEdgeThresholdsForThisAndTheNextPreview() = runBlocking {
        val vm = started()
        // The lower value reaches the renderer as edge_strength and the upper as edge_threshold,
        // and the shader switches to the one named.
        SetRangeJob(vm, ShaderType.EDGE_DETECTION, 0.25f, 0.75f, viewSize, failed).invokeSuspend()
        assertFalse(failed.value)
        val renderer = vm.renderer()
        assertEquals(listOf(0.25, 0.75), listOf("edge_strength", "edge_threshold").map { renderer.getDouble(it) })
        assertEquals(ShaderType.EDGE_DETECTION.ordinal, renderer.getInt("shader"))
        val next = viewModel()
        assertEquals(0.25f to 0.75f, next.edgeLower.value to next.edgeUpper.value)
    }

    @Test
    fun setStrengthJobSetsTheLutIntensityForThisAndTheNextPreview() = runBlocking {
        val vm = started()
        SetStrengthJob(vm, 0.5f).invokeSuspend()
        // The renderer reports the LUT intensity under the key volume.
        assertEquals(0.5, vm.renderer().getDouble("volume"), 0.0)
        assertEquals(0.5f, viewModel().intensity.value)
    }

    @Test
    fun edgeDetectionJobCyclesEdgeDetectionMixAndNone() = runBlocking {
        val vm = started()
        val seen = vm.shadersAfter(3) { EdgeDetectionJob(vm, viewSize, failed).invokeSuspend() }
        // Starting from no shader, each run steps to the next of the three and ends back at none.
        assertEquals(listOf(ShaderType.EDGE_DETECTION, ShaderType.EDGE_DETECTION_MIX, ShaderType.NONE), seen)
        assertFalse(failed.value)
    }

    @Test
    fun falseColorToggleJobTogglesFalseColor() = runBlocking {
        val vm = started()
        val seen = vm.shadersAfter(2) { FalseColorToggleJob(vm, viewSize, failed).invokeSuspend() }
        // On after the first run and off after the second, as the zebra job below also does.
        assertEquals(listOf(ShaderType.FALSE_COLOR, ShaderType.NONE), seen)
        assertFalse(failed.value)
    }

    @Test
    fun zebraToggleJobTogglesZebra() = runBlocking {
        val vm = started()
        val seen = vm.shadersAfter(2) { ZebraToggleJob(vm, viewSize, failed).invokeSuspend() }
        assertEquals(listOf(ShaderType.ZEBRA, ShaderType.NONE), seen)
        assertFalse(failed.value)
    }
}
