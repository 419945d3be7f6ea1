/*
 * A three-argument callback that either calls composer.O() or passes checked and onCheckedChange
 * to androidx.compose.material3.a.a. That call also receives null, false, null, the composer and
 * 0. The scope argument is only checked by D2.k_2.f under the name $this$SettingItem.
 */
package app.ui2;

public final class SettingItemContent implements C2.f {
    public final boolean checked;
    public final C2.c_2 onCheckedChange;

    public SettingItemContent(C2.c_2 onCheckedChange, boolean checked) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        y.m0_2 scope = (y.m0_2) obj;
        T.o_2 composer = (T.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        D2.k_2.f(scope, "$this$SettingItem");
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.O();
        } else {
            androidx.compose.material3.a.a(
                    checked,
                    onCheckedChange,
                    null,
                    false,
                    null,
                    composer,
                    0);
        }
        return p2.y_2.a;
    }
}
