package app.portal

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import app.core.Profile

/** The app's one Profile; PortalContent provides it. */
val LocalProfile = staticCompositionLocalOf<Profile> { error("CompositionLocal LocalProfile not present") }

/** The content size of the activity's window in dp (width, height); PortalContent provides it. */
val LocalContentSize = staticCompositionLocalOf { Pair(Dp.Unspecified, Dp.Unspecified) }
