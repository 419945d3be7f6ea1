/*
 * Holds every argument for SettingItemsKt.SettingItem, including an enabled flag and an icon
 * lambda, and makes that call when k runs with a composer. The second argument of k must be a
 * non-null Integer, but its value is not used; the stored flags replace it.
 */
package app.ui.settings;

import T.o_2;
import T.v;

import app.compose.util.SettingItemsKt;

import app.flow.q_2;

import kotlin.Unit;

public final class SettingsRow implements C2.e_2 {
    public final String title;
    public final q_2 style;
    public final String subtitle;
    public final boolean enabled;
    public final ItemPosition position;
    public final q0.b_2 itemColors;
    public final C2.a onClick;
    public final b0.e_2 icon;
    public final int changed;
    public final int mask;

    public SettingsRow(String title, q_2 style, String subtitle, boolean enabled, ItemPosition position, q0.b_2 itemColors, C2.a onClick, b0.e_2 icon, int changed, int mask) {
        this.title = title;
        this.style = style;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.position = position;
        this.itemColors = itemColors;
        this.onClick = onClick;
        this.icon = icon;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        o_2 $composer;
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        $composer = composer;
        // changed | 1 forces bit 0, so 0 becomes 1; mask is forwarded as the last argument without
        // going through v.B.
        SettingItemsKt.SettingItem(this.title, this.style, this.subtitle, this.enabled, this.position, this.itemColors, this.onClick, this.icon, $composer, v.B(this.changed | 1), this.mask);
        return Unit.INSTANCE;
    }
}
