/*
 * Renders the Preview route: it takes the Preview value from the back-stack entry, puts its
 * deviceId into the entry's saved state under "device_id", builds a PreviewViewModel through a
 * ProfileViewModelFactory given the Profile looked up through ProfileLocals.LocalProfile and that
 * same saved state, and shows PreviewScreen with the stored app state and navigator.
 */
package navigation;

import D2.y_2;

import androidx.lifecycle.F_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.V_2;

import data.Profile;
import data.ProfileLocals;
import data.ProfileViewModelFactory;

import screen.PreviewScreenKt;

import viewmodel.PreviewViewModel;

public final class PreviewDestination implements C2.g_2 {
    public final S.b_2 appState;
    public final N1.l_2 navigator;

    public PreviewDestination(S.b_2 appState, N1.l_2 navigator) {
        this.appState = appState;
        this.navigator = navigator;
    }

    @Override
    public final Object h(Object $this$composable, Object entry, Object composer, Object changed) {
        q.l_2 scope = (q.l_2) $this$composable;
        N1.j_2 backStackEntry = (N1.j_2) entry;
        T.o_2 composerImpl = (T.o_2) composer;
        ((Number) changed).intValue();
        D2.k_2.f(scope, "$this$composable");
        D2.k_2.f(backStackEntry, "entry");
        Preview route = (Preview) v0.c_2.n0(backStackEntry, y_2.a(Preview.class));
        // Hand the device id to the view model through the saved state.
        F_2 savedStateHandle = backStackEntry.d();
        // The id is set before the factory is built around the same handle.
        savedStateHandle.b(route.deviceId, "device_id");
        composerImpl.T(-860109717);
        Profile profile = (Profile) composerImpl.k(ProfileLocals.LocalProfile);
        ProfileViewModelFactory factory = new ProfileViewModelFactory(profile, savedStateHandle);
        V_2 owner = K1.a.a(composerImpl);
        // Without an owner this throws IllegalStateException before any view model is made.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Extras come from the owner when it is an androidx.lifecycle.k_2; otherwise J1.a.b is
        // used.
        J1.b_2 extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).a() : J1.a.b;
        O_2 viewModel = F2.a.R(y_2.a(PreviewViewModel.class), owner, factory, extras, composerImpl);
        composerImpl.p(false);
        PreviewScreenKt.PreviewScreen((PreviewViewModel) viewModel, appState, navigator, composerImpl, 0);
        return p2.y_2.a;
    }
}
