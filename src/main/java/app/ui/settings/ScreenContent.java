/*
 * Dispatches a two-argument composable callback on kind and reads the shared page object as a
 * different type in each branch. Each branch first tests obj2's low two bits against 2 together
 * with y(); when both hold, it calls O() and draws nothing. Kind 0 calls a nullable C2.f with
 * n0_2.a. Kinds 1 and 2, and any kind not listed, pass page as N1.l_2 to q_2.e with different
 * lambdas. Kind 3 shows an AssetConfigLoader's title through B1_2.b.
 */
package app.ui.settings;

import N1.q_2;

import P.B1_2;

import T.o_2;

import app.config.AssetConfigLoader;
import app.device.DialogLambdas;
import app.device.ItemLambdas;
import app.ui.content.ToggleLambdas;

import kotlin.Unit;

import y.n0_2;

public final class ScreenContent implements C2.e_2 {
    /**
     * Selects the branch in k and fixes the type page must have; a mismatch fails with
     * ClassCastException only when k runs.
     */
    public final int kind;
    public final Object page;

    public ScreenContent(int kind, Object page) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        o_2 $composer;
        o_2 $composer2;
        o_2 $composer3;
        switch (this.kind) {
            case 0:
                o_2 composer = (o_2) obj;
                $composer = composer;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.y()) {
                    $composer.O();
                } else {
                    C2.f function3 = (C2.f) this.page;
                    // A null page in kind 0 renders nothing and still returns Unit.
                    if (function3 != null) {
                        Integer changed = 0;
                        function3.j(n0_2.a, $composer, changed);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                o_2 composer2 = (o_2) obj;
                $composer2 = composer2;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer2.y()) {
                    $composer2.O();
                } else {
                    $composer2 = composer2;
                    // 196608 and 30 are passed as fixed values; only the lambda differs between
                    // kinds 1, 2 and the default.
                    q_2.e((N1.l_2) this.page, null, false, null, ToggleLambdas.content, $composer2, 196608, 30);
                }
                return Unit.INSTANCE;
            case 2:
                o_2 composer3 = (o_2) obj;
                $composer2 = composer3;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer2.y()) {
                    $composer2.O();
                } else {
                    $composer2 = composer3;
                    q_2.e((N1.l_2) this.page, null, false, null, DialogLambdas.DialogLambda2, $composer2, 196608, 30);
                }
                return Unit.INSTANCE;
            case 3:
                o_2 composer4 = (o_2) obj;
                $composer2 = composer4;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer2.y()) {
                    $composer2.O();
                } else {
                    $composer2 = composer4;
                    // Only the title varies here; every other argument is a literal null, zero or
                    // false, followed by fixed trailing ints.
                    B1_2.b(((AssetConfigLoader) this.page).title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                o_2 composer5 = (o_2) obj;
                $composer3 = composer5;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer3.y()) {
                    $composer3.O();
                } else {
                    $composer3 = composer5;
                    q_2.e((N1.l_2) this.page, null, false, null, ItemLambdas.ItemLambda1, $composer3, 196608, 30);
                }
                return Unit.INSTANCE;
        }
    }
}
