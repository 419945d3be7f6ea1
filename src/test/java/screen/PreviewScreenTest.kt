/*
 * Robolectric tests of the camera preview. Each test plugs in one permitted camera, starts the app
 * as the launcher does and clicks the camera open. The running UvcCameraViewModel is pulled out of
 * the navigation back stack, so its renderer values and native handle can be checked against what
 * the screen's dialogs set. ShadowCameraConnection's open set shows whether leaving the preview
 * released the camera. LutFolder serves a folder under the app's files directory as a document
 * tree, so LUT files can be picked the way they would be from a save folder.
 */
package screen

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.hardware.usb.UsbManager
import android.media.AudioManager
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.DocumentsContract.Document
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelStore
import app.camera.CameraFixture.renderer
import app.camera.ShadowCameraConnection
import app.camera.UvcCameraViewModel
import app.core.Profile
import app.model.RotationOption
import app.model.ShaderType
import app.model.VideoFormatType
import app.model.YuvColorSpace
import app.settings.PreferenceKeys
import kotlinx.coroutines.runBlocking
import me.evneza.uvcpreview.LaunchActivity
import me.evneza.uvcpreview.PortalActivity
import me.evneza.uvcpreview.Screen
import me.evneza.uvcpreview.TestCameras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A folder of .cube files as a document tree, the kind the devices screen's save folder is. */
class LutFolder : ContentProvider() {
    /**
     * Nothing is set up here; dir creates the folder when it is first used.
     */
    override fun onCreate() = true
    /**
     * The root id is reported as a directory and every other id as a plain binary file.
     */
    override fun getType(uri: Uri) = if (DocumentsContract.getDocumentId(uri) == ROOT) Document.MIME_TYPE_DIR else "application/octet-stream"
    /**
     * The cursor has exactly the requested columns, and each six-value row fills them by position,
     * so a projection of another width makes addRow throw.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply {
            val id = DocumentsContract.getDocumentId(uri)
            when {
                // A children query lists every file in the folder sorted by name, with the file
                // name as both document id and display name and the file length as size.
                uri.pathSegments.last() == "children" -> files.forEach { addRow(arrayOf<Any>(it.name, it.name, 0L, it.length(), "application/octet-stream", 0L)) }
                // The root itself shows as a directory named LUTs.
                id == ROOT -> addRow(arrayOf<Any>(ROOT, "LUTs", 0L, 0L, Document.MIME_TYPE_DIR, 0L))
                else -> addRow(arrayOf<Any>(id, id, 0L, 0L, getType(uri), 0L))
            }
        }.also { it.setNotificationUri(context!!.contentResolver, uri) }
    /**
     * The requested mode is ignored, and files are always opened read-only.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(dir, DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * Writes are not supported: insert gives no URI, and delete and update touch no rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        const val AUTHORITY = "test.luts"
        const val ROOT = "luts"
        /**
         * Recomputed and created on each access, so tests can write files into it before the
         * provider is set up.
         */
        val dir: File get() = File(RuntimeEnvironment.getApplication().filesDir, ROOT).apply { mkdirs() }
        /**
         * A listing that fails gives an empty list rather than null.
         */
        val files get() = dir.listFiles().orEmpty().sortedBy { it.name }
        /**
         * The tree URI on which the tests take a persisted read grant before the shader dialog
         * lists its files.
         */
        val tree: Uri = DocumentsContract.buildTreeDocumentUri(AUTHORITY, ROOT)
    }
}

@RunWith(RobolectricTestRunner::class)
class PreviewScreenTest {
    /**
     * A getter, so each test uses the application that Robolectric created for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Plugs in the camera, starts the app as the launcher does and opens the camera. */
    private fun openPreview(): Pair<PortalActivity, Screen> {
        // CAMERA is granted and the device is marked USB-permitted, so clicking it opens the
        // preview without any request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Camera number 2 with serial CAM1; the unplug test builds the same device again to detach
        // it.
        TestCameras.plugIn(TestCameras.camera("Camera", "Maker", 2, "CAM1"), true)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // The portal is built from the intent that LaunchActivity started, as in a real launch.
        val portal = Robolectric.buildActivity(PortalActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        val screen = Screen(portal).settle()
        screen.click("Camera").settle()
        return portal to screen
    }

    /** The camera view model of the preview's back stack entry, as the NavHost keeps it. */
    private fun ComponentActivity.camera(): UvcCameraViewModel? {
        // The NavHost's view model is found by its class's simple name rather than by type.
        val nav = viewModelStore.keys().map { viewModelStore[it]!! }.first { it.javaClass.simpleName == "NavControllerViewModel" }
        // Its private viewModelStores field maps back stack entries to their stores, and
        // reflection reads it.
        @Suppress("UNCHECKED_CAST")
        val stores = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<String, ViewModelStore>
        // singleOrNull gives null when no entry holds a UvcCameraViewModel, as after leaving the
        // preview, and also when more than one does.
        return stores.values.flatMap { store -> store.keys().map { store[it] } }.filterIsInstance<UvcCameraViewModel>().singleOrNull()
    }

    @Test
    fun theControlBarShowsOverTheStreamedCamera() {
        val (portal, screen) = openPreview()
        assertTrue(listOf("Close", "Resolution", "Shader", "Screenshot", "Full screen").all(screen::has))
        val renderer = portal.camera()!!.renderer()
        // Streaming is 1, and the stream runs MJPG at 1920 by 1080 and 30 fps, as the renderer
        // reports under these names.
        assertEquals(listOf(1, VideoFormatType.MJPG.code, 1920, 1080, 30), listOf("streaming", "format", "width", "height", "fps").map(renderer::getInt))
    }

    @Test
    fun anotherFormatRestartsTheStreamWithItAndItsFrameTimeShows() {
        val (portal, screen) = openPreview()
        // Frame time is 1000 ms divided by the rate, cut to whole ms: 30 fps gives 33 ms, and the
        // 5 fps below gives 200 ms.
        assertTrue(screen.click("Stats").has("MJPG 30 fps, frame time 33 ms"))
        // Choosing YUY2 keeps 1920 by 1080, but the stream restarts at 5 fps.
        screen.click("Resolution").click("Format").click("YUY2").click("OK").settle()
        assertEquals(listOf(VideoFormatType.YUY2.code, 1920, 1080, 5), listOf("format", "width", "height", "fps").map(portal.camera()!!.renderer()::getInt))
        assertTrue(screen.has("YUY2 5 fps, frame time 200 ms"))
    }

    @Test
    fun chosenPictureSettingsReachTheRendererAndAreThereAgainWhenReopened() {
        // A size-2 cube has 2 × 2 × 2 = 8 colour rows, and all eight are given here, so the file
        // parses.
        File(LutFolder.dir, "warm.cube").writeText("LUT_3D_SIZE 2\n" + "0 0 0\n1 0 0\n0 1 0\n1 1 0\n0 0 1\n1 0 1\n0 1 1\n1 1 1\n")
        // The provider is registered and its tree granted before the preview opens, so the shader
        // dialog can list warm.cube.
        Robolectric.setupContentProvider(LutFolder::class.java, LutFolder.AUTHORITY)
        app.contentResolver.takePersistableUriPermission(LutFolder.tree, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val (portal, screen) = openPreview()
        screen.click("Shader")
        // The edge-detection row's settings, then the LUT file's.
        screen.click("Settings").slide("Lower threshold", 0.2f).slide("Upper threshold", 0.6f).click("OK")
        // The Settings label repeats on each shader row, so the third match (index 2) is used
        // here.
        screen.click("Shader").click("Settings", 2).slide("LUT intensity", 0.5f).click("OK")
        screen.click("Shader").click("warm.cube").click("OK")
        // The color space and the rotation are both chosen in the one Resolution dialog before OK
        // applies them.
        screen.click("Resolution").click("Color space").click("BT2020").click("Flip").click("ROTATE_90").click("OK")
        fun check(vm: UvcCameraViewModel) {
            val renderer = vm.renderer()
            // The shader is LUT, and lut_size 2 matches the file's LUT_3D_SIZE.
            assertEquals(listOf(ShaderType.LUT.ordinal, 2), listOf("shader", "lut_size").map(renderer::getInt))
            // Doubles are rounded to two places first: 0.2f reads back as about 0.2000000030 and
            // rounds to 0.2. The thresholds land in edge_strength and edge_threshold, and the LUT
            // intensity lands in volume.
            assertEquals(listOf(0.2, 0.6, 0.5, YuvColorSpace.BT2020.value.toDouble(), RotationOption.ROTATE_90.value.toDouble()),
                listOf("edge_strength", "edge_threshold", "volume", "color_space", "rotation").map { Math.round(renderer.getDouble(it) * 100) / 100.0 })
        }
        check(portal.camera()!!)
        // Leaving and reopening creates a new view model, which must load the same values from
        // storage.
        portal.onBackPressed()
        screen.settle().click("Camera").settle()
        check(portal.camera()!!)
    }

    @Test
    fun aBadLutFileShowsTheBanner() {
        // Declares size 2 but gives only one of the eight rows.
        File(LutFolder.dir, "broken.cube").writeText("LUT_3D_SIZE 2\n0 0 0\n")
        Robolectric.setupContentProvider(LutFolder::class.java, LutFolder.AUTHORITY)
        app.contentResolver.takePersistableUriPermission(LutFolder.tree, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val (_, screen) = openPreview()
        screen.click("Shader").click("broken.cube").click("OK")
        // The parse failure shows as a banner on the preview.
        assertTrue(screen.has("THE LUT FILE IS NOT A VALID .CUBE FILE"))
    }

    @Test
    fun theScreenshotIsSavedUnderPictures() {
        val (_, screen) = openPreview()
        screen.click("Screenshot")
        // The save runs on the IO dispatcher; its toast comes back on the main looper.
        repeat(500) { if (ShadowToast.shownToastCount() == 0) { Thread.sleep(10); screen.settle(1) } }
        // The polling above runs up to 500 rounds of a 10 ms sleep and one frame, about 5 s,
        // before this reads the toast.
        assertEquals("Screenshot saved", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.has("Close"))
        // Exactly one MediaStore insert was made, a PNG under Pictures.
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals(listOf("image/png", "Pictures"), listOf("mime_type", "relative_path").map(insert.contentValues::getAsString))
    }

    @Test
    fun aVolumeKeyStepsTheMusicStream() {
        val (portal, screen) = openPreview()
        val audio = app.getSystemService(AudioManager::class.java)!!
        // The volume is set to 5 and read back, so the check does not depend on how the shadow
        // stores it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        val before = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        assertTrue(portal.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        // Two presses raise the stream by only one step, and both are reported as handled.
        assertTrue(portal.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        assertEquals(before + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // The on-screen level shows the new value.
        assertTrue(screen.settle().has("Volume ${before + 1}"))
    }

    @Test
    fun theExpandButtonLeadsToThePromotion() {
        val (_, screen) = openPreview()
        // More controls opens the promotion, whose store button is shown.
        assertTrue(screen.click("More controls").has("Open the store page"))
    }

    @Test
    fun unpluggingThePreviewedCameraReturnsToTheDevicesAndReleasesIt() {
        // A copy of the connections open before the test, to compare with after the preview
        // closes.
        val before = ShadowCameraConnection.open.toSet()
        val (portal, screen) = openPreview()
        val vm = portal.camera()!!
        // Detaching a different device (number 3) leaves the preview open.
        portal.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, TestCameras.camera("Other", "Maker", 3)))
        assertTrue(screen.settle().has("Close"))
        // A freshly built device with the same number and serial as the plugged one is taken as
        // the previewed camera.
        portal.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, TestCameras.camera("Camera", "Maker", 2, "CAM1")))
        assertTrue(screen.settle().has("Devices"))
        // The native handle is cleared, and the set of open connections is back to what it was
        // before the test.
        assertNull(vm.uvcPreview.nativeHandle)
        assertEquals(before, ShadowCameraConnection.open)
    }

    @Test
    fun backReturnsToTheDevicesAndReleasesTheCamera() {
        // Keep-screen-on is stored before the preview opens, so its effect on the window can be
        // checked while streaming and after leaving.
        runBlocking { (app.getSystemService("profile") as Profile).dataStore.edit { it[PreferenceKeys.KEEP_SCREEN_ON] = true } }
        val before = ShadowCameraConnection.open.toSet()
        val (portal, screen) = openPreview()
        val vm = portal.camera()!!
        assertNotNull(vm.connection)
        assertTrue(portal.window.decorView.keepScreenOn)
        portal.onBackPressed()
        // Back shows the devices list again, with the camera's row.
        assertTrue(screen.settle().has("Camera") && screen.has("Devices"))
        assertNull(vm.uvcPreview.nativeHandle)
        assertEquals(before, ShadowCameraConnection.open)
        // The preview's back stack entry is gone, and its view model with it.
        assertNull(portal.camera())
        assertFalse(portal.window.decorView.keepScreenOn)
        // Once off the preview, the activity no longer consumes volume keys.
        assertFalse(portal.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
    }
}
