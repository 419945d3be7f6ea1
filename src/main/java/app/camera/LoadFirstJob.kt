/*
 * Reads the view model's profile store as a Preferences DataStore, runs its data flow through
 * IndexedFlowTransform with index 0, and returns the first value emitted.
 */
package app.camera

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import videosettings.IndexedFlowTransform

internal class LoadFirstJob(
    val viewModel: UvcCameraViewModel
) {
    suspend operator fun invoke(): Any? {
        val store = viewModel.profile.dispatcher
        val data = (store.flowSource as DataStore<Preferences>).data
        return IndexedFlowTransform(data, 0).first()
    }
}
