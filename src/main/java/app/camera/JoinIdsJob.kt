/*
 * Saves the ShapeEntry items that come before the separator into the view model's profile store as
 * one comma-joined string, with each entry mapped by IndexedMapper(18).
 */
package app.camera

import app.uvc.support.IndexedMapper
import edits.updateStore
import shapes.ShapeEntry

internal class JoinIdsJob(
    val items: List<Any>,
    val viewModel: StateViewModel
) {
    suspend operator fun invoke() {
        // Any exception is caught and dropped, so the call returns normally. For example, if
        // Separator is absent, indexOf gives -1, subList throws, and nothing is written.
        runCatching {
            // Only the items placed before the separator are saved
            val entries = items.subList(0, items.indexOf(Separator))

            val nonNull = ArrayList<ShapeEntry>()
            for (item in entries) {
                if (item is ShapeEntry) nonNull.add(item)
            }

            val joined = nonNull.joinToString(
                separator = ",",
                transform = IndexedMapper(18)
            )

            val store = viewModel.profile.dispatcher
            updateStore(store, StringStateWriter(joined))
        }
    }
}
