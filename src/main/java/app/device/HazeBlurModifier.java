/*
 * Serves two roles chosen by kind. Kind 0 returns the Boolean held in visibleState at call time.
 * Every other kind configures an o2.h_2 effect and installs a kind-0 instance, built on the same
 * visibleState, as the effect's M.
 */
package app.device;

public final class HazeBlurModifier implements C2.c_2 {
    public final int kind;
    public final T.U0_2 visibleState;

    public HazeBlurModifier(T.U0_2 visibleState, int kind) {
        this.kind = kind;
        this.visibleState = visibleState;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                D2.k_2.f((o2.d_2) obj, "it");
                Boolean bool = (Boolean) this.visibleState.getValue();
                bool.getClass();
                return bool;
            default:
                o2.h_2 hazeEffect = (o2.h_2) obj;
                D2.k_2.f(hazeEffect, "$this$hazeEffect");
                // Bit 1 of t is set only when v actually changes from false to true.
                if (true != hazeEffect.v) {
                    hazeEffect.v = true;
                    hazeEffect.t |= 1;
                }
                hazeEffect.u = true;
                HazeBlurModifier hazeBlurModifier = new HazeBlurModifier(this.visibleState, 0);
                if (!hazeBlurModifier.equals(hazeEffect.M)) {
                    hazeEffect.M = hazeBlurModifier;
                }
                return p2.y_2.a;
        }
    }
}
