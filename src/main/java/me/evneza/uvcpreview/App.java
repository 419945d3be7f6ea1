package me.evneza.uvcpreview;

import android.app.Application;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;

import app.core.Profile;

import data.LoadSettings;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import settings.AppSettings;

import theme.ThemeUtils;

/**
 * Application that owns the single Profile and hands it out through getSystemService.
 */
public final class App extends Application {
    public static final int ZERO;

    public Profile profile;

    static {
        ZERO = 0;
    }

    // The profile is handed out under the service name "profile".
    @Override
    public final Object getSystemService(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Object service;
        if (name.equals("profile")) {
            service = profile;
            // Asking for "profile" before onCreate assigns it throws, and no value is returned.
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profile");
                throw null;
            }
        } else {
            service = super.getSystemService(name);
        }
        Intrinsics.checkNotNull(service);
        return service;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Job job = SupervisorKt.SupervisorJob(null);
        // Background scope for the data store: the IO dispatcher combined with its own job.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        // A corrupt file is replaced by empty preferences.
        ReplaceFileCorruptionHandler<Preferences> handler =
                new ReplaceFileCorruptionHandler<>(exception -> PreferencesFactory.createEmpty());
        List migrations = CollectionsKt.emptyList();
        DataStore<Preferences> profileStore = PreferenceDataStoreFactory.INSTANCE.create(handler, migrations, scope,
                () -> new File(getFilesDir(), "datastore/settings.preferences_pb"));
        // The profile holds the one data store. The settings load below reads the same store.
        profile = new Profile(this, profileStore);
        // Runs only below API 31. From 31 on, this startup read and the night mode setup are
        // skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Reads the stored settings synchronously and applies their night mode.
            LoadSettings loadSettings = new LoadSettings(profileStore);
            AppSettings settings;
            try {
                settings = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loadSettings);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // setDefaultNightMode is called only when the stored mode differs from the default.
            if (ThemeUtils.nightMode(settings) != AppCompatDelegate.getDefaultNightMode()) {
                AppCompatDelegate.setDefaultNightMode(ThemeUtils.nightMode(settings));
            }
        }
    }
}
