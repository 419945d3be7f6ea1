/*
 * Implements a suspend function type, so it can be called like a function. invoke ignores its
 * scope, takes the first themeMode value (AUTO when unset) and wraps it in AppSettings.
 */
package data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.settings.themeMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import settings.AppSettings

/**
 * Reads the stored [AppSettings] once; App.onCreate runs it with runBlocking.
 */
class LoadSettings(
    private val store: DataStore<Preferences>,
) : suspend (CoroutineScope) -> AppSettings {
    override suspend fun invoke(scope: CoroutineScope): AppSettings = AppSettings(store.themeMode.first())
}
