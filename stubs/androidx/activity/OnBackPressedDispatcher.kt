/*
 * Stand-in for androidx.activity's back dispatch: callbacks registered with a lifecycle owner get
 * the back press while that owner is started, the most recently added enabled one first;
 * otherwise the fallback runs.
 */
package androidx.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

abstract class OnBackPressedCallback(enabled: Boolean) {
    var isEnabled: Boolean = enabled
    internal var removal: (() -> Unit)? = null

    abstract fun handleOnBackPressed()

    fun remove() {
        removal?.invoke()
    }
}

interface OnBackPressedDispatcherOwner : LifecycleOwner {
    val onBackPressedDispatcher: OnBackPressedDispatcher
}

class OnBackPressedDispatcher(private val fallback: () -> Unit) {
    private val callbacks = ArrayDeque<Pair<LifecycleOwner, OnBackPressedCallback>>()

    fun addCallback(owner: LifecycleOwner, callback: OnBackPressedCallback) {
        val entry = owner to callback
        callbacks.addLast(entry)
        // Entries stay until remove(); androidx.activity also drops a callback once its owner is
        // destroyed.
        callback.removal = { callbacks.remove(entry) }
    }

    fun onBackPressed() {
        val handler = callbacks.lastOrNull { (owner, callback) ->
            callback.isEnabled && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }
        if (handler != null) handler.second.handleOnBackPressed() else fallback()
    }
}
