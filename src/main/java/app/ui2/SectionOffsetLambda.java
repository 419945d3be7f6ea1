/*
 * Computes a horizontal offset for its receiver. It takes the width state chosen by isExpanded
 * (startWidth when expanded, endWidth otherwise) and multiplies it by the receiver's Q of
 * spacingDp. The product goes through F2.a.L and is packed into an a1.j_2.
 */
package app.ui2;

public final class SectionOffsetLambda implements C2.c_2 {
    public final boolean isExpanded;
    public final float spacingDp;
    public final T.U0_2 endWidth;
    public final T.U0_2 startWidth;

    /**
     * Takes startWidth before endWidth, the reverse of the field order.
     */
    public SectionOffsetLambda(boolean isExpanded, float spacingDp, T.U0_2 startWidth, T.U0_2 endWidth) {
        this.isExpanded = isExpanded;
        this.spacingDp = spacingDp;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
    }

    @Override
    public final Object m(Object obj) {
        a1.c_2 density = (a1.c_2) obj;
        D2.k_2.f(density, "$this$offset");
        int offsetX;
        if (this.isExpanded) {
            float px = density.Q(this.spacingDp);
            offsetX = F2.a.L(((Number) this.startWidth.getValue()).floatValue() * px);
        } else {
            float px = density.Q(this.spacingDp);
            offsetX = F2.a.L(((Number) this.endWidth.getValue()).floatValue() * px);
        }
        // x goes into the high 32 bits, y stays 0.
        return new a1.j_2(((long) offsetX << 32) | (0 & 0xffffffffL));
    }
}
