/*
 * Robolectric tests of the devices screen, each starting a fresh PortalActivity in a tall window
 * and reading or clicking its composition through Screen. USB cameras are put into the shadow
 * UsbManager before an activity starts or before a broadcast announces them. The runtime CAMERA
 * grant is set on the shadow application, so each test chooses which of the two permissions a
 * click on a camera will find already given. The settings tests read the DataStore of the app's
 * "profile" service and wait on its flow, because a stored value lands after the click that chose
 * it has returned.
 */
package app.device

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.net.Uri
import android.provider.Settings
import androidx.datastore.preferences.core.Preferences
import app.core.Profile
import app.settings.DeviceKeys
import app.settings.PreferenceKeys
import app.util.USB_PERMISSION_ACTION
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import me.evneza.uvcpreview.PortalActivity
import me.evneza.uvcpreview.Screen
import me.evneza.uvcpreview.TestCameras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DevicesScreenTest {
    /**
     * A getter, so each use fetches the shadow of the UsbManager belonging to the current test's
     * application.
     */
    private val usb get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsbManager::class.java))

    private fun camera(product: String, maker: String, number: Int): UsbDevice = TestCameras.camera(product, maker, number)

    // A tall window, so that the whole list is composed.
    private fun start() = Robolectric.buildActivity(PortalActivity::class.java).also { RuntimeEnvironment.setQualifiers("w400dp-h1400dp") }.setup()

    @Test
    fun listsTheAttachedCamerasOrTheHint() {
        // With no device in the shadow manager the list falls back to the hint, while the header
        // and the setting rows below it still show.
        val empty = Screen(start().get()).settle()
        assertTrue(empty.has("UVC PREVIEW"))
        assertTrue(empty.has("No USB camera is connected"))
        assertTrue(empty.has("Record audio") && empty.has("Rate the app"))
        // Both cameras are added without USB permission, yet a new activity lists them, so listing
        // a camera does not wait for a grant.
        usb.addOrUpdateUsbDevice(camera("Cam One", "Maker A", 1), false)
        usb.addOrUpdateUsbDevice(camera("Cam Two", "Maker B", 2), false)
        val two = Screen(start().get()).settle()
        assertTrue(two.has("Cam One") && two.has("Maker A") && two.has("Cam Two") && two.has("Maker B"))
        assertFalse(two.has("No USB camera is connected"))
    }

    @Test
    fun theSettingsRowOpensTheMoreTabAndTheTabsLeadBack() {
        val screen = Screen(start().get()).settle()
        // The More tab taking the place of the devices list shows as the licence row appearing and
        // the Record audio row going away.
        screen.click("More settings").settle()
        assertTrue(screen.has("Open-source licences") && !screen.has("Record audio"))
        screen.click("Devices").settle()
        assertTrue(screen.has("Record audio"))
    }

    @Test
    fun attachAndDetachBroadcastsRefreshTheList() {
        val activity = start().get()
        val screen = Screen(activity).settle()
        val cam = camera("Cam One", "Maker A", 1)
        // The shadow's device list is changed before each broadcast, so the screen finds the new
        // state whenever it reacts to the intent.
        usb.addOrUpdateUsbDevice(cam, false)
        activity.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, cam))
        assertTrue(screen.settle().has("Cam One"))
        usb.removeUsbDevice(cam)
        activity.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, cam))
        assertTrue(screen.settle().has("No USB camera is connected"))
    }

    @Test
    fun opensAPermittedCameraInThePreview() {
        // Both the runtime CAMERA permission and the USB permission (the true below) are granted,
        // so the click needs no request and goes straight to the preview.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        usb.addOrUpdateUsbDevice(camera("Cam One", "Maker A", 1), true)
        val screen = Screen(start().get()).settle()
        screen.click("Cam One").settle()
        // The Preview route is no tab: the devices screen and the tabs are gone.
        assertFalse(screen.has("Cam One") || screen.has("Devices"))
    }

    @Test
    fun aGrantedCameraPermissionRequestOpensTheCamera() {
        // The USB device is permitted but CAMERA is not granted, so the click must first ask for
        // the runtime permission.
        usb.addOrUpdateUsbDevice(camera("Cam One", "Maker A", 1), true)
        val activity = start().get()
        val screen = Screen(activity).settle()
        screen.click("Cam One")
        // The request is read straight from the shadow activity, and it names CAMERA alone.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The grant is set on the shadow application before the result is delivered, so a
        // permission check made while handling the result already passes; 60 frames give the
        // preview time to replace the list.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertFalse(screen.settle(60).has("Cam One"))
    }

    @Test
    fun aUsbPermissionAnswerOpensTheCamera() {
        // Here the roles are swapped: CAMERA is granted and the USB device is not, so the click
        // waits for a USB permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val cam = camera("Cam One", "Maker A", 1)
        usb.addOrUpdateUsbDevice(cam, false)
        val activity = start().get()
        val screen = Screen(activity).settle()
        screen.click("Cam One")
        // Intent(answer) copies the base intent, so the refusal and the grant each carry only
        // their own EXTRA_PERMISSION_GRANTED.
        val answer = Intent(USB_PERMISSION_ACTION).putExtra(UsbManager.EXTRA_DEVICE, cam)
        activity.sendBroadcast(Intent(answer).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false))
        // A refusal leaves the list in place.
        assertTrue(screen.settle().has("Cam One"))
        // The shadow device is marked permitted before the granting broadcast, so the manager
        // already reports the permission when the broadcast is handled.
        usb.addOrUpdateUsbDevice(cam, true)
        activity.sendBroadcast(Intent(answer).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
        assertFalse(screen.settle(60).has("Cam One"))
    }

    @Test
    fun aRefusedCameraPermissionShowsTheRationaleThatOpensTheSettings() {
        usb.addOrUpdateUsbDevice(camera("Cam One", "Maker A", 1), true)
        val controller = start()
        // The rationale flag is set after the first start, and the pause and resume run the
        // activity's resume path again with the flag set.
        shadowOf(controller.get().packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        controller.pause().resume()
        val screen = Screen(controller.get()).settle()
        screen.click("Cam One")
        // With the rationale flag on, the click shows the explanation dialog instead of going
        // straight to the system request.
        assertTrue(screen.has("Camera permission"))
        screen.click("Open settings")
        // Open settings starts the app-details settings screen and dismisses the dialog.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(controller.get()).nextStartedActivity.action)
        assertFalse(screen.has("Camera permission"))
    }

    /**
     * The app-wide Profile, fetched from the application under the "profile" service name.
     */
    private val profile get() = RuntimeEnvironment.getApplication().getSystemService("profile") as Profile

    /**
     * Suspends on the DataStore flow until a snapshot holds exactly value under key, and fails
     * with a timeout exception after 5 s, since stored values arrive asynchronously after a dialog
     * closes.
     */
    private fun awaitStored(key: Preferences.Key<String>, value: String) =
        runBlocking { withTimeout(5_000) { profile.dataStore.data.first { it[key] == value } } }

    @Test
    fun aChosenSettingIsStoredAndShownAgainInANewActivity() {
        val first = start()
        val screen = Screen(first.get()).settle()
        // click returns the settled Screen, so the dialog's rows can be chained; OK being gone
        // afterwards shows that the dialog closed.
        screen.click("Aspect ratio").click("4:3").click("OK")
        assertFalse(screen.has("OK"))
        // The store is awaited before the first activity is destroyed, so the second activity can
        // only show 4:3 by reading it back.
        awaitStored(PreferenceKeys.ASPECT_RATIO, "RATIO_4_3")
        first.pause().stop().destroy()
        assertTrue(Screen(start().get()).settle().has("4:3"))
    }

    @Test
    fun aPickedSaveFolderIsKeptAndStoredWithTheStretch() {
        val activity = start().get()
        val screen = Screen(activity).settle()
        screen.click("Save folder")
        // The click launches a folder picker for a result, and the test answers it as if a tree
        // had been picked.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.action)
        val folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ACamera")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(folder))
        screen.settle()
        awaitStored(DeviceKeys.SAVE_FOLDER, folder.toString())
        // The picked tree's permission was persisted, and it is the only one held.
        assertEquals(folder, activity.contentResolver.persistedUriPermissions.single().uri)
        screen.click("Stretch")
        // The Stretch dialog shows the tree's document id decoded, with %3A becoming the colon of
        // primary:Camera.
        assertTrue(screen.has("primary:Camera"))
        screen.click("Crop to 16:9").click("OK")
        awaitStored(PreferenceKeys.ASPECT_MODE, "CROP_16_9")
        // Storing the aspect mode leaves the save folder under its own key unchanged.
        assertEquals(folder.toString(), runBlocking { profile.dataStore.data.first()[DeviceKeys.SAVE_FOLDER] })
    }

    @Test
    fun aDismissedDialogChangesNothing() {
        val screen = Screen(start().get()).settle()
        // Cancel closes the dialog: the row still shows its old Unlimited value and the 60 fps
        // choice is no longer shown.
        screen.click("Frame rate").click("60 fps").click("Cancel")
        assertTrue(screen.has("Unlimited") && !screen.has("60 fps"))
        // A null key means the frame rate was never written at all, not that its old value was
        // written back.
        assertNull(runBlocking { profile.dataStore.data.first()[PreferenceKeys.FRAME_RATE] })
    }

    @Test
    fun theRateDialogOpensTheStorePage() {
        val activity = start().get()
        Screen(activity).settle().click("Rate the app").click("Open store")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The store link is built from the running package name, so it follows whatever
        // application id the test runs under.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.packageName, intent.dataString)
    }
}
