/*
 * Writes the option into the view model's profile store by calling updateStore with an
 * IntStateWriter, and returns the result cast to FetchResult, with any thrown exception held in
 * the Result.
 */
package app.camera

import edits.updateStore
import kotlinx.coroutines.CoroutineScope
import prefs.FetchResult
import shapes.ShapeOption

internal class FetchWithResultJob(
    val viewModel: LocaleViewModel,
    val option: ShapeOption
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<FetchResult> {
        return runCatching {
            val store = viewModel.profile.dispatcher
            updateStore(store, IntStateWriter(option)) as FetchResult
        }
    }
}
