/*
 * Stand-in for the ads service's activity bootstrap: ads show none here, so an activity has
 * nothing to attach to.
 */
package bootstrap.runtime

import android.app.Activity

object ActivityBootstrap {
    @Suppress("UNUSED_PARAMETER")
    fun attach(activity: Activity) {
    }
}
