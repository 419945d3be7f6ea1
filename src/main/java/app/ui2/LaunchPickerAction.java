/*
 * A two-argument callback k that stores two strings, two C2.a callbacks, an f0.q_2 and a subtitle
 * at construction. When called, it passes all six values to o3.b_2.f with the T.o_2 argument and
 * T.v.B(1). The constructor's changed parameter is not kept.
 */
package app.ui2;

public final class LaunchPickerAction implements C2.e_2 {
    public final String key;
    public final C2.a onConfirm;
    public final C2.a onCancel;
    public final String summary;
    public final f0.q_2 icon;
    public final String subtitle;

    public LaunchPickerAction(String key, C2.a onConfirm, C2.a onCancel, String summary, f0.q_2 icon, String subtitle, int changed) {
        this.key = key;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.summary = summary;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        ((Integer) obj2).intValue();
        // obj2 is unboxed and then ignored, so the same T.v.B(1) value is passed on every call.
        int changedInstance = T.v.B(1);
        o3.b_2.f(
                key,
                onConfirm,
                onCancel,
                summary,
                icon,
                subtitle,
                composer,
                changedInstance);
        return p2.y_2.a;
    }
}
