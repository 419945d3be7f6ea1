/*
 * Captures every argument of ControlsKt.SegmentedItem and repeats that call with the composer it
 * receives. The stored change flags replace the incoming ones, and the first word has its lowest
 * bit forced on.
 */
package app.ui.settings;

import T.o_2;
import T.v;

import app.ui.controls.ControlsKt;

import app.flow.q_2;

import kotlin.Unit;

public final class ParameterizedContent implements C2.e_2 {
    public final float alpha;
    public final float elevation;
    public final int mask;
    public final C2.c_2 onSelect;
    public final q_2 colors;
    public final C2.c_2 onToggle;
    public final float weight;
    public final f0.i modifier;
    public final F.d_2 style;
    public final int count;
    public final int index;
    public final int flags;

    /**
     * $changed is stored as flags and $changed1 as mask, in a different order from the field
     * declarations.
     */
    public ParameterizedContent(int index, int count, C2.c_2 onSelect, q_2 colors, C2.c_2 onToggle, float weight, f0.i modifier, F.d_2 style, float alpha, float elevation, int $changed, int $changed1) {
        this.index = index;
        this.count = count;
        this.onSelect = onSelect;
        this.colors = colors;
        this.onToggle = onToggle;
        this.weight = weight;
        this.modifier = modifier;
        this.style = style;
        this.alpha = alpha;
        this.elevation = elevation;
        this.flags = $changed;
        this.mask = $changed1;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        o_2 $composer;
        // obj2 is only cast to Integer and null-checked, and its value is never used.
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        $composer = composer;
        // flags | 1 sets bit 0 before v.B, so 6 becomes 7; mask goes to v.B without the OR.
        ControlsKt.SegmentedItem(this.index, this.count, this.onSelect, this.colors, this.onToggle, this.weight, this.modifier, this.style, this.alpha, this.elevation, $composer, v.B(this.flags | 1), v.B(this.mask));
        return Unit.INSTANCE;
    }
}
