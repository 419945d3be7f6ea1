/*
 * Turns a numeric case id into one of many small single-argument functions, so one class can stand
 * in for many lambdas. The constructor fixes the case, and invoke casts its argument to the type
 * that case expects and returns the result. The cases cover a random number, unwrapping a Context,
 * stepping up the navigation graph, building state holders from a SavedStateHandle, navigation
 * enter and exit transitions, empty preferences, USB device keys and an InfoState built from a
 * map. An argument of the wrong type makes the cast throw ClassCastException.
 */
package app.uvc.support

import android.content.Context
import android.content.ContextWrapper
import android.hardware.usb.UsbDevice
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator
import app.navigation.dialog.DialogHost
import app.ui2.InfoState
import app.util.defaultTweenSpec
import app.util.matchesUsbSource
import kotlin.random.Random
import kotlin.random.nextInt
import route.Details
import navigation.More
import navigation.Preview
import navigation.Promotion

/**
 * Single-argument lambdas grouped in one class; [caseId] selects the one that [invoke] runs.
 */
class LambdaDispatcher : (Any) -> Any? {
    /**
     * Fixed at construction; any value not matched below falls through to the map-reading else
     * branch.
     */
    val caseId: Int

    constructor(id: Int) {
        caseId = id
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any? {
        return when (caseId) {
            // The range is inclusive, so the result lies between 65536 and Int.MAX_VALUE and never
            // falls in the 0..65535 range; p1 is ignored.
            0 -> Random.nextInt(65536..Int.MAX_VALUE)
            // Returns the wrapped context for a ContextWrapper and null for any other Context,
            // which is one step down a wrapper chain. Case 2 repeats this logic.
            1 -> (p1 as Context).let { if (it is ContextWrapper) it.baseContext else null }
            2 -> (p1 as Context).let { if (it is ContextWrapper) it.baseContext else null }
            3 -> NavDestinationState()
            // Null once the root graph is reached, so repeated calls climb the graph one level at
            // a time.
            4 -> (p1 as NavDestination).parent
            // createSavedStateHandle needs extras that carry the saved-state and view-model-store
            // owners and throws if they are absent.
            5 -> DialogHost((p1 as CreationExtras).createSavedStateHandle())
            6 -> (p1 as NavBackStackEntry).id
            7 -> {
                // A destination that is not a ComposeNavigator.Destination makes this cast throw.
                val target = (p1 as AnimatedContentTransitionScope<NavBackStackEntry>).targetState.destination as ComposeNavigator.Destination
                // The hierarchy is walked, but no destination in it yields a result.
                for (destination in target.hierarchy) {
                }
                null
            }
            8 -> ViewModelState((p1 as CreationExtras).createSavedStateHandle())
            9 -> Unit
            // The fade-out runs from 0 to 220 ms and the fade-in from 110 to 330 ms, so the two
            // screens cross-fade only between 110 and 220 ms.
            10 -> fadeIn(animationSpec = tween(220, delayMillis = 110)) togetherWith fadeOut(animationSpec = tween(220))
            11 -> emptyPreferences()
            12 -> false
            // Returns the Int unchanged; any other type throws.
            13 -> p1 as Int
            14 -> {
                val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                when {
                    // For an exit toward Preview or Promotion the old screen only fades. Any other
                    // target also shrinks it to 90 percent.
                    matchesUsbSource(scope.targetState, Preview::class) -> fadeOut()
                    matchesUsbSource(scope.targetState, Promotion::class) -> fadeOut()
                    else -> scaleOut(targetScale = 0.9f) + fadeOut()
                }
            }
            15 -> {
                val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                when {
                    // This mirrors case 14 but tests the screen being left, so arrivals from
                    // Preview or Promotion only fade in, and others also grow from 90 percent.
                    matchesUsbSource(scope.initialState, Preview::class) -> fadeIn()
                    matchesUsbSource(scope.initialState, Promotion::class) -> fadeIn()
                    else -> scaleIn(initialScale = 0.9f) + fadeIn()
                }
            }
            16 -> {
                val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                when {
                    // Only a transition starting from More gets a spec; every other origin gets
                    // null.
                    matchesUsbSource(scope.initialState, More::class) -> defaultTweenSpec()
                    else -> null
                }
            }
            17 -> {
                val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                when {
                    // A 90 ms fade is much shorter than the 220 ms fades used in case 10.
                    matchesUsbSource(scope.initialState, More::class) -> fadeOut(animationSpec = tween(90))
                    else -> null
                }
            }
            18 -> {
                val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                when {
                    matchesUsbSource(scope.initialState, Details::class) -> defaultTweenSpec()
                    else -> null
                }
            }
            19 -> {
                val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                when {
                    matchesUsbSource(scope.initialState, Details::class) -> fadeOut(animationSpec = tween(90))
                    else -> null
                }
            }
            20 -> fadeIn()
            21 -> fadeOut()
            // The system-assigned device id, for example as a stable key per attached device.
            22 -> (p1 as UsbDevice).deviceId
            // The same constant for any argument, so every item shares one content type.
            23 -> "device_item"
            else -> {
                // A missing key or a value of the wrong type makes the casts below throw.
                val map = p1 as Map<*, *>
                InfoState().apply {
                    minHeightPx = map["minHeightPx"] as Int
                    shouldShowAds = map["shouldShowAds"] as Boolean
                }
            }
        }
    }
}
