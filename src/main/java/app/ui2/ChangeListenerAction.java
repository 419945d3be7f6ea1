/*
 * A two-argument callback k that stores five values and an index at construction. When called with
 * a T.o_2 and an Integer, it forwards all of them to o3.b_2.e along with T.v.B(1). The
 * constructor's changed parameter is never stored.
 */
package app.ui2;

public final class ChangeListenerAction implements C2.e_2 {
    public final String key;
    public final boolean enabled;
    public final C2.a onTap;
    public final f0.n_2 shape;
    public final C2.a onDismiss;
    public final int index;

    public ChangeListenerAction(String key, boolean enabled, C2.a onTap, f0.n_2 shape, C2.a onDismiss, int changed, int index) {
        this.key = key;
        this.enabled = enabled;
        this.onTap = onTap;
        this.shape = shape;
        this.onDismiss = onDismiss;
        this.index = index;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and discarded, so every call passes the same T.v.B(1)
        // value whatever obj2 holds.
        int changedInstance = T.v.B(1);
        o3.b_2.e(
                key,
                enabled,
                onTap,
                shape,
                onDismiss,
                composer,
                changedInstance,
                index);
        return p2.y_2.a;
    }
}
