/*
 * Stand-in for the Android part of compose-foundation-layout: whether the window shows a caption
 * bar, read from the insets of the activity's window.
 */
package androidx.compose.foundation.layout

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@ExperimentalLayoutApi
val WindowInsets.Companion.isCaptionBarVisible: Boolean
    @Composable get() {
        val insets = (LocalContext.current as? Activity)?.window?.decorView?.rootWindowInsets
        return insets?.isVisible(android.view.WindowInsets.Type.captionBar()) == true
    }
