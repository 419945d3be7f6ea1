/*
 * Draws one clickable icon chosen by kind, through seven cases that differ only in the action
 * index and the key constant. Each case first tests the changed bits and composer.y(); on the
 * short path it calls composer.O() and nothing else. Otherwise it fetches a stored C2.a action. It
 * builds a new StateForwardAction(callback, state, index) when the callback test reports a change
 * or the slot holds the empty marker, then passes that action with the case's key constant to
 * P.O0_2.d.
 */
package app.ui2;

/**
 * Holder of final fields; k is the only method and reads all three.
 */
public final class MenuIconContent implements C2.e_2 {
    /**
     * Selects the case: 0 to 5 each have their own branch, and every other value, negative ones
     * too, takes the default.
     */
    public final int kind;
    public final C2.c_2 callback;
    public final T.a0_2 state;

    /**
     * Parameters arrive as callback, state, kind, an order different from the field order, so
     * callers must pass kind last.
     */
    public MenuIconContent(C2.c_2 callback, T.a0_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    // Draws an icon button; its click action is remembered until the callback changes.
    @Override
    public final Object k(Object composerArg, Object changed) {
        // Kind maps to key as follows: 0 ActionKeys.firstKey, 1 SliderKeys.firstKey, 2
        // ViewKeys.firstKey, 3 MenuKeys.firstKey, 4 ScreenKeys.firstKey, 5 OptionKeys.a, default
        // ExtraKeys.a with index 6.
        switch (this.kind) {
            case 0:
                {
                    T.o_2 composer = (T.o_2) composerArg;
                    // Mask 3 keeps the low two bits; only value 2 (bit 2 set, bit 1 clear) with
                    // composer.y() true takes the short path. Example: changed 2 qualifies,
                    // changed 3 or 0 does not.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        composer.T(-1633490746);
                        C2.c_2 currentCallback = this.callback;
                        // Only the callback is compared; state is captured when the action is
                        // built but plays no part in this test.
                        boolean callbackChanged = composer.g(currentCallback);
                        Object remembered = composer.I();
                        // Rebuilds when the callback comparison reports a change or when the slot
                        // returns T.k_2.a, then hands the new action to composer.d0.
                        if (callbackChanged || remembered == T.k_2.a) {
                            // The third argument is this case's index, 0 here, matching the kind
                            // that chose the case.
                            remembered = new StateForwardAction(currentCallback, this.state, 0);
                            composer.d0(remembered);
                        }
                        C2.a onClick = (C2.a) remembered;
                        // Ends the T/p pair before P.O0_2.d runs, so the icon call sits outside
                        // it.
                        composer.p(false);
                        P.O0_2.d(onClick, null, false, null, null, null, ActionKeys.firstKey, composer, 805306368);
                    }
                    return p2.y_2.a;
                }
            // Same steps as kind 0, with index 1 and SliderKeys.firstKey.
            case 1:
                {
                    T.o_2 composer = (T.o_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        composer.T(-1633490746);
                        C2.c_2 currentCallback = this.callback;
                        boolean callbackChanged = composer.g(currentCallback);
                        Object remembered = composer.I();
                        if (callbackChanged || remembered == T.k_2.a) {
                            remembered = new StateForwardAction(currentCallback, this.state, 1);
                            composer.d0(remembered);
                        }
                        C2.a onClick = (C2.a) remembered;
                        composer.p(false);
                        P.O0_2.d(onClick, null, false, null, null, null, SliderKeys.firstKey, composer, 805306368);
                    }
                    return p2.y_2.a;
                }
            // Same steps, with index 2 and ViewKeys.firstKey.
            case 2:
                {
                    T.o_2 composer = (T.o_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        composer.T(-1633490746);
                        C2.c_2 currentCallback = this.callback;
                        boolean callbackChanged = composer.g(currentCallback);
                        Object remembered = composer.I();
                        if (callbackChanged || remembered == T.k_2.a) {
                            remembered = new StateForwardAction(currentCallback, this.state, 2);
                            composer.d0(remembered);
                        }
                        C2.a onClick = (C2.a) remembered;
                        composer.p(false);
                        P.O0_2.d(onClick, null, false, null, null, null, ViewKeys.firstKey, composer, 805306368);
                    }
                    return p2.y_2.a;
                }
            // Same steps, with index 3 and MenuKeys.firstKey.
            case 3:
                {
                    T.o_2 composer = (T.o_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        composer.T(-1633490746);
                        C2.c_2 currentCallback = this.callback;
                        boolean callbackChanged = composer.g(currentCallback);
                        Object remembered = composer.I();
                        if (callbackChanged || remembered == T.k_2.a) {
                            remembered = new StateForwardAction(currentCallback, this.state, 3);
                            composer.d0(remembered);
                        }
                        C2.a onClick = (C2.a) remembered;
                        composer.p(false);
                        P.O0_2.d(onClick, null, false, null, null, null, MenuKeys.firstKey, composer, 805306368);
                    }
                    return p2.y_2.a;
                }
            // Same steps, with index 4 and ScreenKeys.firstKey.
            case 4:
                {
                    T.o_2 composer = (T.o_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        composer.T(-1633490746);
                        C2.c_2 currentCallback = this.callback;
                        boolean callbackChanged = composer.g(currentCallback);
                        Object remembered = composer.I();
                        if (callbackChanged || remembered == T.k_2.a) {
                            remembered = new StateForwardAction(currentCallback, this.state, 4);
                            composer.d0(remembered);
                        }
                        C2.a onClick = (C2.a) remembered;
                        composer.p(false);
                        P.O0_2.d(onClick, null, false, null, null, null, ScreenKeys.firstKey, composer, 805306368);
                    }
                    return p2.y_2.a;
                }
            // Same steps, with index 5 and OptionKeys.a.
            case 5:
                {
                    T.o_2 composer = (T.o_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        composer.T(-1633490746);
                        C2.c_2 currentCallback = this.callback;
                        boolean callbackChanged = composer.g(currentCallback);
                        Object remembered = composer.I();
                        if (callbackChanged || remembered == T.k_2.a) {
                            remembered = new StateForwardAction(currentCallback, this.state, 5);
                            composer.d0(remembered);
                        }
                        C2.a onClick = (C2.a) remembered;
                        composer.p(false);
                        P.O0_2.d(onClick, null, false, null, null, null, OptionKeys.a, composer, 805306368);
                    }
                    return p2.y_2.a;
                }
            // Any kind above 5 or below 0 lands here and uses index 6, so kind 6 and kind 42 draw
            // the same thing.
            default:
                {
                    T.o_2 composer = (T.o_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        composer.T(-1633490746);
                        C2.c_2 currentCallback = this.callback;
                        boolean callbackChanged = composer.g(currentCallback);
                        Object remembered = composer.I();
                        if (callbackChanged || remembered == T.k_2.a) {
                            remembered = new StateForwardAction(currentCallback, this.state, 6);
                            composer.d0(remembered);
                        }
                        C2.a onClick = (C2.a) remembered;
                        composer.p(false);
                        P.O0_2.d(onClick, null, false, null, null, null, ExtraKeys.a, composer, 805306368);
                    }
                    // Every case, short path or not, returns p2.y_2.a.
                    return p2.y_2.a;
                }
        }
    }
}
