/*
 * Provides a three-argument composable callback with two behaviours chosen by kind. Kind 0 takes a
 * checked flag, provides a color from ControlsKt.contentColor through K_2.a and draws
 * TabItemContent inside it. Any other kind takes an m0_2 receiver, builds a text style whose color
 * is contentColor(enabled, true), provides it through B1_2.a_2 and draws FancyTabContent. Both
 * branches fold their argument's state into the change flags before deciding whether to call O().
 */
package app.ui.settings;

import O0.P_2;

import P.B1_2;
import P.J1_2;
import P.K1_2;
import P.K_2;

import T.o_2;
import T.q0_2;
import T.v;

import app.ui.controls.ControlsKt;

import compose.canvas.p_2;

import kotlin.Unit;

import y.m0_2;

public final class SelectableContent implements C2.f {
    public final boolean enabled;
    public final int value;
    public final int kind;

    public SelectableContent(int value, int kind, boolean enabled) {
        this.kind = kind;
        // Both cases assign the same fields; kind matters only later, in j.
        switch (kind) {
            case 1:
                this.enabled = enabled;
                this.value = value;
                break;
            default:
                this.enabled = enabled;
                this.value = value;
                break;
        }
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                boolean checked = (Boolean) obj;
                o_2 $composer = (o_2) obj2;
                int $changed = ((Number) obj3).intValue();
                int $dirty;
                // If the bits under mask 6 are empty, h(checked) fills in 4 or 2; for example,
                // $changed 0 with h true gives 4.
                if (($changed & 6) == 0) {
                    $dirty = $changed | ($composer.h(checked) ? 4 : 2);
                } else {
                    $dirty = $changed;
                }
                // Mask 19 keeps the bits worth 1, 2 and 16; the O() path needs exactly 18, which
                // is 16 | 2.
                if (($dirty & 19) == 18 && $composer.y()) {
                    $composer.O();
                } else {
                    long color = ControlsKt.contentColor(this.enabled, checked);
                    q0_2 providedColor = K_2.a.a(new p_2(color));
                    v.a(providedColor, b0.k_2.d(-1492228677, new TabItemContent(this.value, checked), $composer), $composer, 56);
                }
                return unit;
            }
            default: {
                m0_2 FancyTabItem = (m0_2) obj;
                o_2 $composer = (o_2) obj2;
                int changed = ((Number) obj3).intValue();
                D2.k_2.f(FancyTabItem, "$this$FancyTabItem");
                int $changed;
                if ((changed & 6) == 0) {
                    // Uses the same flag folding as kind 0, but g tests the receiver instead of a
                    // boolean.
                    $changed = changed | ($composer.g(FancyTabItem) ? 4 : 2);
                } else {
                    $changed = changed;
                }
                if (($changed & 19) == 18 && $composer.y()) {
                    $composer.O();
                } else {
                    P_2 textStyle = P_2.a(((J1_2) $composer.k(K1_2.a)).m, ControlsKt.contentColor(this.enabled, true), 0L, null, null, 0L, 0L, null, 16777214);
                    q0_2 providedStyle = B1_2.a_2.a(textStyle);
                    v.a(providedStyle, b0.k_2.d(517228502, new FancyTabContent(FancyTabItem, this.value), $composer), $composer, 56);
                }
                return unit;
            }
        }
    }
}
