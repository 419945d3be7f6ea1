/*
 * Forwards its stored camera controls state, enabled flag, padding, spacing, elevation and two
 * content lambdas to Components.ScaffoldLayout. It passes T.v.B(1) as the flags argument.
 */
package app.device;

import camera.CameraControlsState;
import ui.Components;

public final class ScaffoldLayoutContent implements C2.e_2 {
    public final CameraControlsState state;
    public final boolean enabled;
    public final float padding;
    public final float spacing;
    public final float elevation;
    public final N1.l_2 leadingContent;
    public final N1.l_2 trailingContent;

    public ScaffoldLayoutContent(CameraControlsState state, boolean enabled, float padding, float spacing, float elevation, N1.l_2 leadingContent, N1.l_2 trailingContent, int i) {
        this.state = state;
        this.enabled = enabled;
        this.padding = padding;
        this.spacing = spacing;
        this.elevation = elevation;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        ((Integer) obj2).getClass();
        // The flags always come from T.v.B(1), whatever value was received.
        int flags = T.v.B(1);
        N1.l_2 content = this.leadingContent;
        N1.l_2 content2 = this.trailingContent;
        Components.ScaffoldLayout(this.state, this.enabled, this.padding, this.spacing, this.elevation, content, content2, composer, flags);
        return p2.y_2.a;
    }
}
