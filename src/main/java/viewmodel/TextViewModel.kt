/*
 * Holds a license text for display. The route's arguments name it, and a reader launched at
 * creation fills textFlow on the IO dispatcher; the text stays empty until that read lands.
 */
package viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.camera.AssetTextReader
import app.core.BaseViewModel
import app.core.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A titled text read from the app's assets: the License route's library is the title and its
 * license the asset file, which AssetTextReader loads into [text].
 */
class TextViewModel(
    @JvmField val profile: Profile,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    val title: String = savedStateHandle.get<String>("library").orEmpty()
    /**
     * Construction fails with IllegalStateException when the route carries no license argument; a
     * missing library only gives an empty title.
     */
    @JvmField val fileName: String = checkNotNull(savedStateHandle.get<String>("license"))
    @JvmField val textFlow = MutableStateFlow("")
    val text: StateFlow<String> = textFlow

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = AssetTextReader(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
