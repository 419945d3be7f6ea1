/*
 * Registers valueProvider with the registry in onRemembered and unregisters it in onForgotten or
 * onAbandoned, so a provider exists only while the holder is remembered. update stores its new
 * arguments and renews the registration when needed.
 */
package app.util

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Holds the value of one rememberSaveableValue call and keeps it registered with the registry
 * under its key while the call stays in the composition.
 */
class SaveableValueHolder<T>(
    private var saver: Saver<T, Any>,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    var value: T,
    var inputs: Array<out Any?>,
) : SaverScope, RememberObserver {
    private var entry: SaveableStateRegistry.Entry? = null

    /**
     * Runs when the registry saves and reads value at that moment. A null value throws
     * IllegalArgumentException; any other value is converted by the saver.
     */
    private val valueProvider: () -> Any? = {
        with(saver) { save(requireNotNull(value) { "the value to save is null" }) }
    }

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    fun update(saver: Saver<T, Any>, registry: SaveableStateRegistry?, key: String, value: T, inputs: Array<out Any?>) {
        // A new registry or key needs a new registration; a new value is read by the provider.
        val outdated = this.registry !== registry || this.key != key
        this.saver = saver
        this.registry = registry
        this.key = key
        this.value = value
        this.inputs = inputs
        // entry is null before onRemembered and after onForgotten, so update registers nothing at
        // those times.
        if (entry != null && outdated) {
            entry?.unregister()
            entry = null
            register()
        }
    }

    private fun register() {
        val registry = registry ?: return
        // Saves once up front, so a value the registry cannot hold fails at registration rather
        // than later at save time. With no registry, nothing is registered.
        valueProvider()?.let { require(registry.canBeSaved(it)) { cannotBeSavedMessage(it) } }
        entry = registry.registerProvider(key, valueProvider)
    }

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
        entry = null
    }

    override fun onAbandoned() = onForgotten()
}
