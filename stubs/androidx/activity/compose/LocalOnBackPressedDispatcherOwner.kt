/*
 * Stand-in for androidx.activity.compose's LocalOnBackPressedDispatcherOwner, which setContent
 * provides.
 */
package androidx.activity.compose

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.compositionLocalOf

/**
 * When nothing provides it, this gives null; androidx.activity's getter then searches the view
 * tree and context.
 */
val LocalOnBackPressedDispatcherOwner = compositionLocalOf<OnBackPressedDispatcherOwner?> { null }
