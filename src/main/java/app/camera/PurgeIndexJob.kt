package app.camera

import kotlinx.coroutines.flow.first
import store.FlowStore
import videosettings.IndexedTargetFlowTransform

internal class PurgeIndexJob(
    val viewModel: UvcCameraViewModel
) {
    suspend operator fun invoke(): Any? {
        val store = viewModel.profile.dispatcher
        val data = (store.flowSource as FlowStore).dataFlow()
        // Takes only the first value at target index 10; an empty flow throws.
        return IndexedTargetFlowTransform(data, 10).first()
    }
}
