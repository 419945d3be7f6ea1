package app.portal

import androidx.compose.runtime.staticCompositionLocalOf
import me.evneza.uvcpreview.PortalActivity

/** The activity that hosts the portal; PortalContent provides it. */
val LocalPortalActivity = staticCompositionLocalOf<PortalActivity> { error("CompositionLocal LocalPortalActivity not present") }
