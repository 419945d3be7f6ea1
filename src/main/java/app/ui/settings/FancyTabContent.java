/*
 * Passes the stored scope and tab index, with zero change flags, to TabLambdas.fancyTabLabel from
 * a two-argument composable callback.
 */
package app.ui.settings;

import T.o_2;

import app.ui.tabs.TabLambdas;

import kotlin.Unit;

import y.m0_2;

public final class FancyTabContent implements C2.e_2 {
    public final m0_2 scope;
    public final int index;

    public FancyTabContent(m0_2 scope, int index) {
        this.scope = scope;
        this.index = index;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        o_2 $composer;
        o_2 composer = (o_2) obj;
        // When obj2's low two bits equal 2 (for example 6 & 3 = 2) and y() returns true, O() runs
        // instead of the label call.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            $composer = composer;
            Integer index = this.index;
            Integer changed = 0;
            TabLambdas.fancyTabLabel.h(this.scope, index, $composer, changed);
        }
        return Unit.INSTANCE;
    }
}
