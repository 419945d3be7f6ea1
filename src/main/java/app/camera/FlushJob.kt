package app.camera

import kotlinx.coroutines.flow.first
import store.FlowStore
import videosettings.IndexedTargetFlowTransform

internal class FlushJob(
    val state: UsbState
) {
    suspend operator fun invoke(): Any? {
        val store = state.profile.dispatcher
        val data = (store.flowSource as FlowStore).dataFlow()
        // Takes only the first value at target index 0; an empty flow throws.
        return IndexedTargetFlowTransform(data, 0).first()
    }
}
