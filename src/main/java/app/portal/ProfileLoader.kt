/*
 * Suspends until the store's data flow, passed through IndexedFlowTransform with argument 7, emits
 * once, then returns that first value.
 */
package app.portal

import app.store.PreferenceStore
import videosettings.IndexedFlowTransform
import videosettings.PlayerPreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class ProfileLoader(
    private val store: PreferenceStore
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        PlayerPreferenceKeys.favorPerformanceKey
        return IndexedFlowTransform(store.dataStore.data, 7).first()
    }
}
