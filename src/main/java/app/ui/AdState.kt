/*
 * Holds nothing: the banner getter returns null on every read, so callers must handle null.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * Stand-in for the banner ad's state: there is no ad service here, so no banner is ever loaded
 * and the ad slot shows none.
 */
class AdState {
    val banner: (@Composable () -> Unit)? get() = null
}
