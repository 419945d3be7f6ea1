/*
 * Gates the review request on a timestamp key. The first call that finds no timestamp runs the
 * request and then writes the current time.
 */
package app.videosettings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * Keeps the profile's review state in its store: the in-app review is asked for once.
 */
object ProfileSync {
    private val REVIEW_REQUESTED_AT = longPreferencesKey("review_requested_at")

    /** Runs [requestReview] unless the store records an earlier request, then records this one. */
    suspend fun update(store: DataStore<Preferences>, requestReview: suspend () -> Unit) {
        if (store.data.first()[REVIEW_REQUESTED_AT] != null) return
        requestReview()
        // Written only after requestReview returns. If requestReview throws, nothing is recorded
        // and the next call asks again.
        store.edit { it[REVIEW_REQUESTED_AT] = System.currentTimeMillis() }
    }
}
