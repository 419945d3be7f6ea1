package app.device;

import app.camera.UvcCameraViewModel;
import app.compose.runtime.EffectCleanup;
import app.portal.PortalHost;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import me.evneza.uvcpreview.PortalActivity;

public final class PortalBinding implements Function1 {
    public final b.l_2 portal;
    public final T.a0_2 stateA;
    public final T.a0_2 stateB;
    public final T.a0_2 stateC;
    public final UvcCameraViewModel context;
    public final T.g0_2 volumeState;

    public PortalBinding(b.l_2 portal, UvcCameraViewModel context, T.a0_2 stateA, T.a0_2 stateB, T.a0_2 stateC, T.g0_2 volumeState) {
        this.portal = portal;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.volumeState = volumeState;
    }

    @Override
    public Object invoke(Object h) {
        T.H_2 $this$DisposableEffect = (T.H_2) h;
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        // A portal that is not a PortalHost gets no key handler, but a cleanup is still returned,
        // with a null host.
        PortalHost host = this.portal instanceof PortalHost ? (PortalHost) this.portal : null;
        if (host != null) {
            T.a0_2 mutableState2 = stateA;
            T.a0_2 mutableState22 = stateB;
            T.a0_2 mutableState23 = stateC;
            T.g0_2 mutableGradientState = volumeState;
            UvcCameraViewModel context = this.context;
            // The argument order maps stateA, stateB, stateC and volumeState to the handler's
            // volume, panel-open, pending and dismiss states. Each run replaces the previous
            // keyHandler, and a PortalHost that is not a PortalActivity makes the cast throw.
            VolumeKeyHandler volumeKeyHandler = new VolumeKeyHandler(context, mutableState2, mutableState22, mutableState23, mutableGradientState);
            ((PortalActivity) host).keyHandler = volumeKeyHandler;
        }
        return new EffectCleanup(5, host);
    }
}
