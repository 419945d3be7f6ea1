package navigation

import androidx.navigation.NavController

/** What a screen navigates back with: the app's navigation controller. */
typealias ScreenNavigator = NavController
