/*
 * A click action that reads the current value of one state holder and passes it to a callback.
 * kind only decides which option type the value is cast to: 0 ListItem, 1 ModeOption, 2
 * SizeOption, 3 EffectOption, 4 LineOption, 5 DashOption, and any other value CapOption. The value
 * is read when the action runs, not when it is built, so the callback always gets the latest
 * selection.
 */
package app.ui2;

import options.CapOption;
import options.DashOption;
import options.EffectOption;
import options.LineOption;
import options.ListItem;
import options.ModeOption;
import options.SizeOption;

public final class StateForwardAction implements C2.a {
    public final int kind;
    public final C2.c_2 callback;
    public final T.a0_2 stateHolder;

    public StateForwardAction(C2.c_2 callback, T.a0_2 stateHolder, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object a() {
        // If kind does not match the type actually held in the state, the cast throws
        // ClassCastException before the callback runs.
        switch(this.kind) {
            case 0: {
                ListItem listItem = (ListItem)this.stateHolder.getValue();
                this.callback.m(listItem);
                return p2.y_2.a;
            }
            case 1: {
                ModeOption modeOption = (ModeOption)this.stateHolder.getValue();
                this.callback.m(modeOption);
                return p2.y_2.a;
            }
            case 2: {
                SizeOption sizeOption = (SizeOption)this.stateHolder.getValue();
                this.callback.m(sizeOption);
                return p2.y_2.a;
            }
            case 3: {
                EffectOption effectOption = (EffectOption)this.stateHolder.getValue();
                this.callback.m(effectOption);
                return p2.y_2.a;
            }
            case 4: {
                LineOption lineOption = (LineOption)this.stateHolder.getValue();
                this.callback.m(lineOption);
                return p2.y_2.a;
            }
            case 5: {
                DashOption dashOption = (DashOption)this.stateHolder.getValue();
                this.callback.m(dashOption);
                return p2.y_2.a;
            }
            default: {
                CapOption capOption = (CapOption)this.stateHolder.getValue();
                this.callback.m(capOption);
                return p2.y_2.a;
            }
        }
    }
}
