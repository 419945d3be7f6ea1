package app.portal

import app.videosettings.ProfileSync
import kotlinx.coroutines.CoroutineScope
import app.core.Profile
import me.evneza.uvcpreview.PortalActivity

/**
 * Runs [ProfileSync.update] on the profile's store with an [ActivityStartCoroutine] for the activity.
 */
internal class ProfileSyncCoroutine(
    private val profile: Profile,
    private val activity: PortalActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * A new ActivityStartCoroutine is built on every call, once for each ON_START launch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ProfileSync.update(profile.dataStore, ActivityStartCoroutine(activity))
    }
}
