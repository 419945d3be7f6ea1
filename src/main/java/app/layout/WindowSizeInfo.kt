package app.layout

/** The window size class the app shell lays itself out by. */
typealias WindowSizeInfo = androidx.compose.material3.windowsizeclass.WindowSizeClass
