/*
 * Stand-in for androidx.activity's enableEdgeToEdge: the window's decor is installed and content
 * is laid out behind transparent system bars.
 */
package androidx.activity

import android.graphics.Color

fun ComponentActivity.enableEdgeToEdge() {
    window.decorView
    window.setDecorFitsSystemWindows(false)
    // Bars are fully transparent, without the scrim and icon styling androidx.activity applies.
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}
