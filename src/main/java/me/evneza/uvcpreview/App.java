package me.evneza.uvcpreview;

import B0.g0_2;

import D2.k_2;

import O2.G_2;
import O2.p0_2;
import O2.z_2;

import V2.d_2;

import android.app.Application;
import android.os.Build;

import data.LoadSettings;
import data.Profile;

import h.p_2;

import java.util.List;

import o3.b_2;

import settings.AppSettings;

import t2.i;

import theme.ThemeUtils;

import y1.L;
import y1.P_2;
import y1.c_2;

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
        k_2.f(name, "name");
        Object service;
        if (name.equals("profile")) {
            service = profile;
            // Asking for "profile" before onCreate assigns it reaches k_2.i, and no value is
            // returned.
            if (service == null) {
                k_2.i("profile");
                throw null;
            }
        } else {
            service = super.getSystemService(name);
        }
        k_2.c(service);
        return service;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        d_2 dispatcher = G_2.b;
        p0_2 job = new p0_2(null);
        dispatcher.getClass();
        // Background scope for the data store: dispatcher G_2.b combined with its own job p0_2.
        T2.d_2 scope = z_2.a(b_2.F(dispatcher, job));
        K2.l_2 factory = new K2.l_2(11);
        A.z_2 handler = new A.z_2(29, factory);
        K2.k_2 fileProducer = new K2.k_2(7, this);
        P_2 storage = new P_2(new g0_2(1, fileProducer));
        List migrations = b_2.D(new c_2(2, null));
        L dataStore = new L(storage, migrations, handler, scope);
        A.z_2 innerStore = new A.z_2(2, dataStore);
        // The profile sees the data store only through two A.z_2 wrappers. The settings load below
        // reads the same store.
        A.z_2 profileStore = new A.z_2(2, innerStore);
        profile = new Profile(this, profileStore);
        // Runs only below API 31. From 31 on, this startup read and the night mode setup are
        // skipped.
        if (Build.VERSION.SDK_INT < 31) {
            // Reads the stored settings synchronously and applies their night mode.
            LoadSettings loadSettings = new LoadSettings(profileStore, null);
            AppSettings settings = (AppSettings) z_2.p(i.d, loadSettings);
            // p_2.n is called only when the stored mode differs from p_2.e.
            if (ThemeUtils.nightMode(settings) != p_2.e) {
                p_2.n(ThemeUtils.nightMode(settings));
            }
        }
    }
}
