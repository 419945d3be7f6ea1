/*
 * Queries the profile store's Preferences data through SerialNumQuery, using the view model's
 * serialNumber and index 2, and suspends until it can return the first emitted value.
 */
package app.camera

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import videosettings.SerialNumQuery

internal class SerialNumLookupJob(
    val viewModel: UvcCameraViewModel
) {
    suspend operator fun invoke(): Any? {
        val store = viewModel.profile.dispatcher
        val serialNum = viewModel.serialNumber
        val data = (store.flowSource as DataStore<Preferences>).data
        return SerialNumQuery(data, serialNum, 2).first()
    }
}
