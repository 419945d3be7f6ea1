/*
 * Checks that the application serves one Profile under the "profile" service name and that the
 * Profile and the application point at each other. It also checks that a value edited through the
 * Profile's DataStore reads back from the same store.
 */
package me.evneza.uvcpreview

import androidx.datastore.preferences.core.edit
import org.robolectric.RuntimeEnvironment
import app.core.Profile
import app.settings.PreferenceKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun profileIsServedAroundOneDataStore() {
        val app = RuntimeEnvironment.getApplication() as App
        val profile = app.getSystemService("profile") as Profile
        assertSame(app, profile.app)
        assertSame(profile, app.profile)
        runBlocking {
            profile.dataStore.edit { it[PreferenceKeys.NIGHT_MODE] = "DARK" }
            assertEquals("DARK", profile.dataStore.data.first()[PreferenceKeys.NIGHT_MODE])
        }
    }
}
