/*
 * Builds the camera view model as the app does, over a camera plugged into Robolectric's USB
 * manager with permission granted, and gives tests helpers for surfaces, preference writes and
 * reading what the renderer received.
 */
package app.camera

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import app.core.Profile
import kotlinx.coroutines.runBlocking
import me.evneza.uvcpreview.TestCameras
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

/**
 * The camera view model as the app makes it, over a USB camera plugged in through Robolectric's
 * ShadowUsbManager with permission granted; the noir stand-in is the camera and renderer.
 */
object CameraFixture {
    const val SERIAL = "CAM1"

    val profile: Profile get() = RuntimeEnvironment.getApplication().getSystemService("profile") as Profile

    fun viewModel(): UvcCameraViewModel {
        val device = TestCameras.plugIn(TestCameras.camera("Camera", "Maker", 2, SERIAL), true)
        // The plugged-in device's id goes into the saved state under the key the view model is
        // built from.
        return UvcCameraViewModel(profile, SavedStateHandle(mapOf("device_id" to device.deviceId)))
    }

    fun surface() = Surface(SurfaceTexture(0))

    /**
     * Blocks until the write lands, so a view model made afterwards reads the new settings.
     */
    fun store(edit: (MutablePreferences) -> Unit) {
        runBlocking { profile.dataStore.edit { edit(it) } }
    }

    /** What reached the renderer: the stand-in's record in its format reply. */
    fun UvcCameraViewModel.renderer(): JSONObject = JSONObject(uvcPreview.queryFormats()!!).getJSONObject("renderer")
}
