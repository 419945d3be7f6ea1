/*
 * Stand-in for androidx.activity's enableEdgeToEdge: content is laid out behind transparent
 * system bars.
 */
package androidx.activity

import android.graphics.Color

fun ComponentActivity.enableEdgeToEdge() {
    window.setDecorFitsSystemWindows(false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}
