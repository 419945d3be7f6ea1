package app.camera

import kotlinx.coroutines.flow.first
import store.FlowStore
import videosettings.IndexedFlowTransform

internal class LoadFirstJob(
    val viewModel: UvcCameraViewModel
) {
    suspend operator fun invoke(): Any? {
        val store = viewModel.profile.dispatcher
        val data = (store.flowSource as FlowStore).dataFlow()
        // Takes only the first value at index 0, and first() throws if the flow completes empty.
        return IndexedFlowTransform(data, 0).first()
    }
}
