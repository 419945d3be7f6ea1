/*
 * Stand-in for androidx.activity.result.ActivityResultLauncher.
 */
package androidx.activity.result

/**
 * Only launch(input) here; the library class also has options, unregister and contract.
 */
abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
}
