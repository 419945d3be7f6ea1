/*
 * Maps an integer kind to one no-argument action on a shared ScreenState. The actions recompute
 * whether a flag is enabled, create a ScreenView, or navigate to the More, Reset, Save or Dismiss
 * routes.
 */
package app.screen;

import java.util.Iterator;

import collection.ItemCollection;
import kotlin.jvm.functions.Function0;
import host.FlagState;
import kotlin.Unit;
import route.Dismiss;
import navigation.More;
import route.Reset;
import route.Save;
import kotlin.jvm.internal.Intrinsics;
import runtime.Listener;
import kotlin.jvm.internal.Reflection;
import sequence.ArgumentLambda;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final ScreenState state;

    public SwitchAction(ScreenState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScreenState state = this.state;
                FlagState recording = state.flag;
                // The flag can be enabled only when flagAllowed is set; otherwise it is forced off
                // without counting.
                boolean isMainScreen = state.flagAllowed;
                boolean showAction;
                if (isMainScreen) {
                    ItemCollection items = state.controller.entries;
                    int n = 0;
                    // counts the entries whose item is not an AnchorItem
                    if (items == null || !items.isEmpty()) {
                        Iterator it = items.iterator();
                        int count = 0;
                        while (it.hasNext()) {
                            ItemEntry next = (ItemEntry) it.next();
                            if (!(next.item instanceof AnchorItem)) {
                                // The counter throws ArithmeticException rather than wrapping past
                                // Integer.MAX_VALUE.
                                if (++count < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        n = count;
                    }
                    // Needs at least two non-anchor entries. [anchor, x, y] counts 2 and enables
                    // the flag; [anchor, x] counts 1 and disables it.
                    showAction = n > 1;
                } else {
                    showAction = false;
                }
                recording.enabled = showAction;
                Listener onChange = recording.onChange;
                // The listener is told only after the new value is written, and only if one is
                // registered.
                if (onChange != null) {
                    ((Function0) onChange).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                ScreenState state2 = this.state;
                state2.getClass();
                // Each call builds a new ScreenView from the state's context and the controller's
                // provider.
                return new ScreenView(state2.context, state2.controller.provider);
            case 2:
                Intrinsics.checkNotNullParameter(this.state, "<this>");
                this.state.navigate(Reflection.getOrCreateKotlinClass(More.class));
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(this.state, "<this>");
                // Reset here and Save in case 5 are reached through their singleton instances plus
                // a builder lambda. More, Dismiss and the default Save route are reached by Kotlin
                // class.
                this.state.navigateWith(Reset.INSTANCE, new ArgumentLambda(14));
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(this.state, "<this>");
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(this.state, "<this>");
                this.state.navigateWith(Save.INSTANCE, new ArgumentLambda(15));
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(this.state, "<this>");
                this.state.navigate(Reflection.getOrCreateKotlinClass(More.class));
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter(this.state, "<this>");
                this.state.navigate(Reflection.getOrCreateKotlinClass(Dismiss.class));
                return Unit.INSTANCE;
            // Any kind above 7 navigates to the Save route by class.
            default:
                Intrinsics.checkNotNullParameter(this.state, "<this>");
                this.state.navigate(Reflection.getOrCreateKotlinClass(Save.class));
                return Unit.INSTANCE;
        }
    }
}
