/*
 * When invoked with a T.H_2, checks whether the portal object is a PortalHost. If it is, a new
 * VolumeKeyHandler is built from the view model and the four state holders given to the
 * constructor, and it is set as the keyHandler of that host cast to PortalActivity. It then
 * returns an EffectCleanup built with 5 and the host.
 */
package app.device;

import app.camera.UvcCameraViewModel;
import app.compose.runtime.EffectCleanup;
import app.portal.PortalHost;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import me.evneza.uvcpreview.PortalActivity;

public final class PortalBinding implements Function1 {
    public final b.l_2 portal;
    public final T.a0_2 volumeState;
    public final T.a0_2 panelOpenState;
    public final T.a0_2 failedState;
    public final UvcCameraViewModel viewModel;
    public final T.g0_2 volumeLevelState;

    public PortalBinding(b.l_2 portal, UvcCameraViewModel viewModel, T.a0_2 volumeState, T.a0_2 panelOpenState, T.a0_2 failedState, T.g0_2 volumeLevelState) {
        this.portal = portal;
        this.viewModel = viewModel;
        this.volumeState = volumeState;
        this.panelOpenState = panelOpenState;
        this.failedState = failedState;
        this.volumeLevelState = volumeLevelState;
    }

    @Override
    public Object invoke(Object h) {
        T.H_2 $this$DisposableEffect = (T.H_2) h;
        // Throws on a null argument before the portal is inspected.
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        // Any other portal type yields null, which skips installation. The cleanup object is still
        // created, with null.
        PortalHost host = this.portal instanceof PortalHost ? (PortalHost) this.portal : null;
        if (host != null) {
            // Each run replaces the previous keyHandler, and a PortalHost that is not a
            // PortalActivity makes the cast throw.
            VolumeKeyHandler volumeKeyHandler = new VolumeKeyHandler(viewModel, volumeState, panelOpenState, failedState, volumeLevelState);
            ((PortalActivity) host).keyHandler = volumeKeyHandler;
        }
        return new EffectCleanup(5, host);
    }
}
