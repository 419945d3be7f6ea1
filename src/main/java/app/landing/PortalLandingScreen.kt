/*
 * Entry composable that passes the window size class straight to the App shell and adds no state
 * or layout of its own.
 */
package app.landing

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import app.util.App

/**
 * The portal's first screen: the app shell for the window's size class.
 */
@Composable
fun PortalLandingScreen(windowSizeClass: WindowSizeClass) {
    App(windowSizeClass)
}
