package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import me.evneza.uvcpreview.App

/**
 * The app's one profile: the application and its one preferences DataStore. App.onCreate makes
 * it; it is served as the "profile" system service and provided as LocalProfile.
 */
class Profile(
    val app: App,
    val dataStore: DataStore<Preferences>,
)
