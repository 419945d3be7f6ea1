package app.ui.settings;

import T.o_2;
import T.v;

import app.ui.controls.ControlsKt;

import app.flow.q_2;

import app.common.y_2;

/**
 * Keeps every ToggleSwitch argument so the same call can be made again with identical values.
 */
public final class SwitchContent implements C2.e_2 {
    public final boolean expanded;
    public final float elevation;
    public final boolean enabled;
    public final boolean checked;
    public final b0.e_2 checkedIcon;
    public final b0.e_2 uncheckedIcon;
    public final F.d_2 shape;
    public final float startPadding;
    public final float endPadding;
    public final C2.a onClick;
    public final q_2 colors;
    public final int flags;

    /**
     * f, f2 and f3 map to elevation, startPadding and endPadding in that order.
     */
    public SwitchContent(boolean expanded, float f, boolean enabled, boolean checked, b0.e_2 checkedIcon, b0.e_2 uncheckedIcon, F.d_2 shape, float f2, float f3, C2.a onClick, q_2 colors, int i) {
        this.expanded = expanded;
        this.elevation = f;
        this.enabled = enabled;
        this.checked = checked;
        this.checkedIcon = checkedIcon;
        this.uncheckedIcon = uncheckedIcon;
        this.shape = shape;
        this.startPadding = f2;
        this.endPadding = f3;
        this.onClick = onClick;
        this.colors = colors;
        this.flags = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        o_2 $composer;
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        $composer = composer;
        // Only one flags word here; it gets its low bit set before passing.
        ControlsKt.ToggleSwitch(this.expanded, this.elevation, this.enabled, this.checked, this.checkedIcon, this.uncheckedIcon, this.shape, this.startPadding, this.endPadding, this.onClick, this.colors, $composer, v.B(this.flags | 1));
        return y_2.a;
    }
}
