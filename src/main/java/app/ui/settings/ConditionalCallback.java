/*
 * Calls a stored callback with a fixed boxed int only when the enabled flag is false, and returns
 * Unit either way.
 */
package app.ui.settings;

import kotlin.Unit;

public final class ConditionalCallback implements C2.a {
    public final boolean enabled;
    public final C2.c_2 callback;
    public final int value;

    public ConditionalCallback(boolean enabled, C2.c_2 callback, int value) {
        this.enabled = enabled;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        boolean z = this.enabled;
        // A true enabled flag skips the callback entirely.
        if (!z) {
            Integer boxed = this.value;
            this.callback.m(boxed);
        }
        return Unit.INSTANCE;
    }
}
