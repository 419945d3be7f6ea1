/*
 * Reads the UsbState profile store as a Preferences DataStore, runs its data flow through
 * IndexedTargetFlowTransform with index 1, and returns the first value emitted.
 */
package app.camera

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import videosettings.IndexedTargetFlowTransform

internal class SyncJob(
    val state: UsbState
) {
    suspend operator fun invoke(): Any? {
        val store = state.profile.dispatcher
        val data = (store.flowSource as DataStore<Preferences>).data
        return IndexedTargetFlowTransform(data, 1).first()
    }
}
