/*
 * Undoes a keep-screen-on, bar-hiding state when a() runs outside fullscreen. It clears
 * keep-screen-on and calls a(null) on any job in jobRef. It then shows the system bars through the
 * stored controller, applies the visibility flag to that controller and records it through
 * c0.b_2.Z.
 */
package app.device;

import android.view.View;
import android.view.WindowInsetsController;

public final class SystemBarsRestoreEffect implements T.G_2 {
    public final boolean isFullscreen;
    public final View view;
    public final D2.x_2 jobRef;
    public final D2.x_2 controllerRef;
    public final b.l_2 stateHolder;
    public final boolean visible;

    public SystemBarsRestoreEffect(boolean isFullscreen, View view, D2.x_2 jobRef, D2.x_2 controllerRef, b.l_2 stateHolder, boolean visible) {
        this.isFullscreen = isFullscreen;
        this.view = view;
        this.jobRef = jobRef;
        this.controllerRef = controllerRef;
        this.stateHolder = stateHolder;
        this.visible = visible;
    }

    @Override
    public final void a() {
        // Nothing is restored while fullscreen.
        if (!this.isFullscreen) {
            this.view.setKeepScreenOn(false);
            // jobRef and controllerRef are read when a() runs, not at construction; a null entry
            // skips that step.
            O2.Y_2 job = (O2.Y_2) this.jobRef.d;
            if (job != null) {
                job.a(null);
            }
            D2.x_2 ref = this.controllerRef;
            r1.g0_2 controller = (r1.g0_2) ref.d;
            if (controller != null) {
                // bring the hidden system bars back
                ((WindowInsetsController) controller.a.a).show(519);
            }
            r1.g0_2 controller2 = (r1.g0_2) ref.d;
            boolean z2 = this.visible;
            if (controller2 != null) {
                // behavior is the inverse of visible: visible true passes false to both b() and
                // a().
                boolean behavior = !z2;
                controller2.b(behavior);
                controller2.a(behavior);
                controller2.a.p(1);
            }
            c0.b_2.Z(this.stateHolder, z2);
        }
    }
}
