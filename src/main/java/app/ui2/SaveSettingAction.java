/*
 * A two-argument callback k that keeps a key, an enabled flag, a change callback, an f0.q_2, a
 * title and an index. When called, it passes them to o3.b_2.j with the T.o_2 argument and
 * T.v.B(1).
 */
package app.ui2;

public final class SaveSettingAction implements C2.e_2 {
    public final String key;
    public final boolean enabled;
    public final C2.c_2 onChange;
    public final f0.q_2 state;
    public final String title;
    public final int index;

    public SaveSettingAction(String key, boolean enabled, C2.c_2 onChange, f0.q_2 state, String title, int changed, int index) {
        this.key = key;
        this.enabled = enabled;
        this.onChange = onChange;
        this.state = state;
        this.title = title;
        this.index = index;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and dropped, and the constructor's changed value was
        // never stored. Every call therefore passes T.v.B(1) in its place.
        o3.b_2.j(
                key,
                enabled,
                onChange,
                state,
                title,
                composer,
                T.v.B(1),
                index);
        return p2.y_2.a;
    }
}
