/*
 * A singleton callback that, given an m0_2 receiver, passes F2.a.B() and the A field of the D_2
 * read through F_2.a to P.m0_2.b.
 */
package app.ui.settings;

import P.D_2;
import P.F_2;

import T.o_2;

import kotlin.Unit;

import y.m0_2;

public final class SettingItemContent implements C2.f {
    public static final SettingItemContent INSTANCE = new SettingItemContent();

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        m0_2 SettingItem = (m0_2) obj;
        o_2 $composer = (o_2) obj2;
        int $changed = ((Number) obj3).intValue();
        D2.k_2.f(SettingItem, "$this$SettingItem");
        // This check compares mask 17 against 16, unlike the 3-against-2 checks in the sibling
        // classes.
        if (($changed & 17) == 16 && $composer.y()) {
            $composer.O();
        } else {
            P.m0_2.b(F2.a.B(), null, ((D_2) $composer.k(F_2.a)).A, $composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
