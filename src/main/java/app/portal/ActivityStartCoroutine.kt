package app.portal

import me.evneza.uvcpreview.PortalActivity

/**
 * Runs [PortalActivity.launchInAppReview] for the given activity.
 */
internal class ActivityStartCoroutine(
    private val activity: PortalActivity
) : suspend () -> Unit {

    /**
     * Suspends until launchInAppReview returns; ProfileSyncCoroutine hands this to ProfileSync.update.
     */
    override suspend fun invoke() {
        PortalActivity.launchInAppReview(activity)
    }
}
