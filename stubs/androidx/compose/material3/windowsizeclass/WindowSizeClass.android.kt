/*
 * Stand-in for material3-window-size-class's Activity form: the class of the activity's window
 * size, from its display metrics.
 */
package androidx.compose.material3.windowsizeclass

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

@ExperimentalMaterial3WindowSizeClassApi
@Composable
fun calculateWindowSizeClass(activity: Activity): WindowSizeClass {
    val metrics = activity.resources.displayMetrics
    val size = DpSize((metrics.widthPixels / metrics.density).dp, (metrics.heightPixels / metrics.density).dp)
    return WindowSizeClass.calculateFromSize(size)
}
