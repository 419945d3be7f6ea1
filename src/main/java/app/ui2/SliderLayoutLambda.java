/*
 * Stores the arguments of one PageScrollKt.PageScroll call and repeats that call when k receives a
 * composer, setting bit 1 on the saved changed flags through T.v.B before passing them on.
 */
package app.ui2;

public final class SliderLayoutLambda implements C2.e_2 {
    public final A.c_2 colors;

    public final PageScrollState state;

    public final int flags;

    public final f0.q_2 modifier;

    public final b0.e_2 content;

    public final int changed;

    public SliderLayoutLambda(A.c_2 colors, PageScrollState state, int flags, f0.q_2 modifier, b0.e_2 content, int changed) {
        this.colors = colors;
        this.state = state;
        this.flags = flags;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        T.o_2 composer = (T.o_2) p0;
        ((Integer) p1).getClass();
        int updatedChanged = T.v.B(this.changed | 1);
        PageScrollKt.PageScroll(colors, state, flags, modifier, content, composer, updatedChanged);
        return p2.y_2.a;
    }
}
