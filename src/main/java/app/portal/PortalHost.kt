package app.portal

/**
 * An activity that hosts the portal; the preview installs its volume key handler in one.
 */
interface PortalHost
