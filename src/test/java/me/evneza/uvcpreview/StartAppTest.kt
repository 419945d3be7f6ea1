/*
 * Runs the app's cold start as a launcher would: LaunchActivity finishes and hands on an intent,
 * and PortalActivity is built from that same intent. The test checks that the launcher component
 * is disabled while the portal is up and enabled again once it stops. It also checks that the
 * devices screen shows the attached cameras or the hint, and that the start recorded a review
 * request time in the DataStore.
 */
package me.evneza.uvcpreview

import android.Manifest
import android.content.ComponentName
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
import androidx.datastore.preferences.core.longPreferencesKey
import app.core.Profile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The app's start as the launcher starts it. Also the start command (README): -Dcameras=N plugs
 * in N simulated cameras, -Dopen=true opens the first one with the permissions granted, and the
 * screen reached is written to -Dpng (target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    @Test
    fun theLauncherOpensThePortalOnTheDevicesScreen() {
        // Integer.getInteger reads the system property and falls back to 0 when it is absent or
        // not a number.
        val cameras = Integer.getInteger("cameras", 0)
        // open needs at least one camera, so -Dopen=true with no cameras still starts on the hint.
        val open = cameras > 0 && java.lang.Boolean.getBoolean("open")
        // Cameras are numbered from 1, and each one is USB-permitted only when it will be opened.
        for (number in 1..cameras) TestCameras.plugIn(TestCameras.camera("USB Camera $number", "Camera Maker", number), open)
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xhdpi")
        val app = RuntimeEnvironment.getApplication()
        val launcher = ComponentName(app, LaunchActivity::class.java)

        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertTrue(launch.isFinishing)
        val next = shadowOf(launch).nextStartedActivity
        assertEquals(PortalActivity::class.java.name, next.component?.className)

        // Building the portal from next passes it the intent that the launch step created.
        val portal = Robolectric.buildActivity(PortalActivity::class.java, next).setup()
        assertEquals(COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(launcher))
        val screen = Screen(portal.get()).settle()
        assertTrue(screen.has("UVC PREVIEW") && screen.has("Record audio"))
        if (cameras == 0) assertTrue(screen.has("No USB camera is connected"))
        for (number in 1..cameras) assertTrue(screen.has("USB Camera $number"))
        if (open) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            // Resolution is on the preview's control bar, so its presence shows that the preview
            // replaced the list.
            assertTrue(screen.click("USB Camera 1").settle().has("Resolution"))
        }
        screen.png(File(System.getProperty("png", "target/screen.png")))
        // The ON_START review sync asked for the in-app review and recorded it.
        val profile = app.getSystemService("profile") as Profile
        // Only the key's presence is checked, not the time stored under it.
        assertNotNull(runBlocking { profile.dataStore.data.first()[longPreferencesKey("review_requested_at")] })

        portal.stop()
        // Stopping the portal turns the launcher component back on.
        assertEquals(COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(launcher))
    }
}
