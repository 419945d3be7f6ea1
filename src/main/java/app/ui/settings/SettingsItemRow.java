/*
 * Stores the arguments of SettingItemsKt.PlainSettingItem and repeats that call with the composer
 * passed to k. obj2 is only checked to be an Integer and is otherwise ignored. The stored changed
 * flags go through v.B with bit 0 set, while mask is passed as given.
 */
package app.ui.settings;

import T.o_2;
import T.v;

import app.compose.util.SettingItemsKt;

import kotlin.Unit;

public final class SettingsItemRow implements C2.e_2 {
    public final String title;
    public final f0.n_2 textStyle;
    public final String subtitle;
    public final ItemPosition position;
    public final q0.b_2 colors;
    public final C2.a onClick;
    public final int changed;
    public final int mask;

    public SettingsItemRow(String title, f0.n_2 textStyle, String subtitle, ItemPosition position, q0.b_2 colors, C2.a onClick, int changed, int mask) {
        this.title = title;
        this.textStyle = textStyle;
        this.subtitle = subtitle;
        this.position = position;
        this.colors = colors;
        this.onClick = onClick;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        o_2 $composer;
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        $composer = composer;
        // For example, changed 8 becomes 9 before v.B.
        SettingItemsKt.PlainSettingItem(this.title, this.textStyle, this.subtitle, this.position, this.colors, this.onClick, $composer, v.B(this.changed | 1), this.mask);
        return Unit.INSTANCE;
    }
}
