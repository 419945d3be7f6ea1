/*
 * Calls TabLambdas.tabLabel with the boxed index and enabled flag and zero change flags, unless
 * obj2's low two bits equal 2 and y() is true, in which case O() runs instead.
 */
package app.ui.settings;

import T.o_2;

import app.ui.tabs.TabLambdas;

import kotlin.Unit;

public final class TabItemContent implements C2.e_2 {
    public final int index;
    public final boolean enabled;

    public TabItemContent(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        o_2 $composer;
        o_2 composer = (o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            $composer = composer;
            Integer index = this.index;
            Boolean enabled = this.enabled;
            // Passes 0 rather than forwarding obj2's flags.
            Integer changed = 0;
            TabLambdas.tabLabel.h(index, enabled, $composer, changed);
        }
        return Unit.INSTANCE;
    }
}
