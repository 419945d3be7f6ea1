/*
 * Runs a ThresholdCheckCont for the item and threshold on the IO dispatcher, publishes its result
 * to viewModel.flagFlow as a Boolean, then returns true.
 */
package app.camera

import checks.CheckItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckFlagJob(
    val viewModel: UvcCameraViewModel
) {
    suspend operator fun invoke(threshold: Int, item: CheckItem): Boolean {
        val result = withContext(Dispatchers.IO, ThresholdCheckCont(
            item,
            threshold
        ))
        viewModel.flagFlow.value = result as Boolean
        return true
    }
}
