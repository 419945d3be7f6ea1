/*
 * Composes one section inside a box scope. It emits a box node whose modifier chain is aligned,
 * offset by a cached SectionOffsetLambda and sized from the difference of two observed values
 * scaled by spacingDp. It then calls the activeSection lambda inside that box with isExpanded. The
 * offset callback is rebuilt only when isExpanded or spacingDp change or its slot is empty.
 */
package app.ui2;

public final class SectionLambda implements C2.f {
    public final y.t_2 scope;
    public final boolean isExpanded;
    public final float spacingDp;
    public final T.U0_2 startWidth;
    public final T.U0_2 endWidth;

    public SectionLambda(y.t_2 scope, boolean isExpanded, float spacingDp, T.U0_2 startWidth, T.U0_2 endWidth) {
        this.scope = scope;
        this.isExpanded = isExpanded;
        this.spacingDp = spacingDp;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        C2.f activeSection = (C2.f) obj;
        T.o_2 composer = (T.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        D2.k_2.f(activeSection, "activeSection");
        // If neither low flag bit is set yet, bit 4 marks activeSection as changed and bit 2 as
        // unchanged.
        if ((changed & 6) == 0) {
            changed = changed | (composer.i(activeSection) ? 4 : 2);
        }
        // Skips only when bits 16 and 2 are set and bit 1 is clear, and composer.y() is true; e.g.
        // changed 18 gives 18 & 19 = 18, so y() decides, while changed 4 always composes.
        if ((changed & 19) != 18 || !composer.y()) {
            f0.n_2 modifier = f0.n_2.a;
            f0.i alignment = f0.c_2.g;
            y.t_2 boxScope = this.scope;
            // Fails fast with NullPointerException when scope is null; the alignment itself goes
            // through b_2.a.a.
            boxScope.getClass();
            f0.q_2 aligned = androidx.compose.foundation.layout.b_2.a.a(modifier, alignment);
            composer.T(-1224400529);
            boolean expanded = this.isExpanded;
            float spacing = this.spacingDp;
            boolean stale = composer.h(expanded) | composer.d(spacing);
            Object offsetCallback = composer.I();
            if (stale || offsetCallback == T.k_2.a) {
                offsetCallback = new SectionOffsetLambda(expanded, spacing, this.startWidth, this.endWidth);
                composer.d0(offsetCallback);
            }
            C2.c_2 offset = (C2.c_2) offsetCallback;
            composer.p(false);
            // The value passed to d_2.m flips sign with isExpanded; e.g. start 0.2, end 0.5,
            // spacing 100 gives 30 when expanded and -30 when not.
            f0.q_2 sized = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.layout.a.d(aligned, offset), expanded ? (((Number) this.endWidth.getValue()).floatValue() - ((Number) this.startWidth.getValue()).floatValue()) * spacing : (((Number) this.startWidth.getValue()).floatValue() - ((Number) this.endWidth.getValue()).floatValue()) * spacing), 20);
            B0.J_2 boxPolicy = y.p_2.d(f0.c_2.h, false);
            int hash = composer.P;
            T.m0_2 locals = composer.m();
            f0.q_2 materialized = c0.b_2.R(composer, sized);
            D0.m_2.a_2.getClass();
            D0.k_2 constructor = D0.l_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            T.v.y(D0.l_2.f, composer, boxPolicy);
            T.v.y(D0.l_2.e, composer, locals);
            D0.j_2 setHash = D0.l_2.g;
            if (composer.O || !D2.k_2.b(composer.I(), Integer.valueOf(hash))) {
                D0.c_2.i(hash, composer, hash, setHash);
            }
            T.v.y(D0.l_2.d, composer, materialized);
            // Shifting the flags left by 3 and masking with 112 moves activeSection's bits into
            // the slot the callee reads; e.g. changed 4 becomes 32.
            activeSection.j(Boolean.valueOf(expanded), composer, Integer.valueOf((changed << 3) & 112));
            composer.p(true);
        } else {
            composer.O();
        }
        return p2.y_2.a;
    }
}
