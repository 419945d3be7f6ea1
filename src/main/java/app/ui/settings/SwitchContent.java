/*
 * Captures every input of ControlsKt.ToggleSwitch, including two icon lambdas, paddings, shape,
 * click action and colors, and repeats the call with the composer given to k. The Integer in the
 * second argument is only null- and type-checked; the call uses the stored flags instead.
 */
package app.ui.settings;

import T.o_2;
import T.v;

import app.ui.controls.ControlsKt;

import app.flow.q_2;

import kotlin.Unit;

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
    /**
     * This is the only flags word; unlike the sibling row classes there is no second mask, so
     * ToggleSwitch receives a single flags argument.
     */
    public final int flags;

    public SwitchContent(boolean expanded, float elevation, boolean enabled, boolean checked, b0.e_2 checkedIcon, b0.e_2 uncheckedIcon, F.d_2 shape, float startPadding, float endPadding, C2.a onClick, q_2 colors, int flags) {
        this.expanded = expanded;
        this.elevation = elevation;
        this.enabled = enabled;
        this.checked = checked;
        this.checkedIcon = checkedIcon;
        this.uncheckedIcon = uncheckedIcon;
        this.shape = shape;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.onClick = onClick;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        o_2 $composer;
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        $composer = composer;
        // flags | 1 sets bit 0 before v.B, so 4 becomes 5.
        ControlsKt.ToggleSwitch(this.expanded, this.elevation, this.enabled, this.checked, this.checkedIcon, this.uncheckedIcon, this.shape, this.startPadding, this.endPadding, this.onClick, this.colors, $composer, v.B(this.flags | 1));
        return Unit.INSTANCE;
    }
}
