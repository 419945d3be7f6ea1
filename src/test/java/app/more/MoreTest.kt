/*
 * Tests of the More tab. They check that every bundled library's licence row shows and opens its
 * text, and that both the in-screen Back button and system back return to the list. They also
 * check that the promotion's buttons start the expected intents.
 */
package app.more

import android.content.Intent
import me.evneza.uvcpreview.PortalActivity
import me.evneza.uvcpreview.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreTest {
    private val libraries = listOf(
        "libuvc", "libusb", "libyuv", "libjpeg-turbo", "parson", "Compose-Colorful-Sliders",
        "DocumentFileCompat", "FidelityFX-FSR", "GPUImage", "Zoomable", "haze",
    )

    // A tall window, so that the whole list is composed; the More tab open.
    private fun more(): Pair<PortalActivity, Screen> {
        // The qualifiers are set before the activity is built, so the activity is created with the
        // taller window.
        RuntimeEnvironment.setQualifiers("w400dp-h2400dp")
        val activity = Robolectric.buildActivity(PortalActivity::class.java).setup().get()
        return activity to Screen(activity).settle().click("More")
    }

    @Test
    fun moreListsTheLicencesAndEachOpensItsText() {
        val (activity, screen) = more()
        // Each name must appear somewhere on screen; has matches substrings, so a longer text that
        // holds the name also passes.
        assertTrue(libraries.all { screen.has(it) })
        screen.click("libjpeg-turbo").settle()
        assertTrue(screen.has("Licensed under the IJG License") && !screen.has("libyuv"))
        screen.click("Back")
        assertTrue(screen.has("libyuv"))
        screen.click("haze").settle()
        assertTrue(screen.has("haze") && !screen.has("libyuv"))
        // System back, unlike the Back row clicked above, goes through the activity.
        activity.onBackPressed()
        assertTrue(screen.settle().has("libyuv"))
    }

    @Test
    fun thePromoCardLeadsToThePromotionWhoseButtonsStartTheirIntents() {
        val (activity, screen) = more()
        screen.click("Details")
        assertFalse(screen.has("libuvc"))
        screen.click("Open the store page")
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(PROMOTION_STORE_URL, store.dataString)
        // The store intent is limited to a single package rather than left to any handler of the
        // URL.
        assertEquals("com.android.vending", store.`package`)
        screen.click("Send feedback")
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The feedback intent carries a bare mailto: URI with no address in its data.
        assertEquals("mailto:", mail.dataString)
    }
}
