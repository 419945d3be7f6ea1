package app.ui

/** The receiver of slot content that PortalContent draws for kinds it does not know. */
object SlotScope
