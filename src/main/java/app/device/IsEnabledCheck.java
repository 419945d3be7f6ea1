/*
 * Returns false only when the T.g0_2 in d.b reads 0 and the one in d.c is at most threshold. With
 * threshold 10, the values 0 and 4 give false, while 0 and 12, or 1 and 0, give true.
 */
package app.device;

public final class IsEnabledCheck implements C2.a {
    public final A.G_2 filterState;
    public final float threshold;

    public IsEnabledCheck(A.G_2 filterState, float threshold) {
        this.filterState = filterState;
        this.threshold = threshold;
    }

    @Override
    public final Object a() {
        A.G_2 scrollState = this.filterState;
        if (((T.g0_2) scrollState.d.b).g() == 0 && ((T.g0_2) scrollState.d.c).g() <= this.threshold) {
            return false;
        }
        return true;
    }
}
