/*
 * Loads the stored list from the profile store through IndexedFlowTransform with index 2. It then
 * drops the separator, appends every ShapeEntry not already in the list, and publishes the result
 * to viewModel.flow.
 */
package app.camera

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import shapes.ShapeEntry
import videosettings.IndexedFlowTransform

internal class RefreshListJob(
    val viewModel: StateViewModel
) {
    suspend operator fun invoke() {
        val store = viewModel.profile.dispatcher
        val data = (store.flowSource as DataStore<Preferences>).data
        val list = IndexedFlowTransform(data, 2).first() as List<Any>

        // Collect all entries that are missing from the current list
        val missing = ArrayList<ShapeEntry>()
        for (entry in ShapeEntry.entries) {
            if (!list.contains(entry)) missing.add(entry)
        }

        // The minus operator removes only the first Separator, and missing entries go at the end.
        // For example, a stored list of [A, Separator, B] with entries A, B and C becomes [A, B,
        // C].
        val combined = (list - Separator) + missing

        viewModel.flow.value = combined
    }
}
