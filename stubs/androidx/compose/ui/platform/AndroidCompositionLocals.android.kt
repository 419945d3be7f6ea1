/*
 * Stand-in for the Android part of compose-ui: the Context of the composition, which setContent
 * provides.
 */
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
