/*
 * Builds one of four button contents chosen by index. Each branch stores an OpenStoreAction built
 * with the same index and passes it, along with a fixed label lambda, to P.O0_2.d. Index 0
 * rebuilds its action when either the held T.a0_2 or the Context reports a change. Indices 1 to 3
 * check only the Context. The index therefore picks both the label and which OpenStoreAction
 * branch runs when that callback is invoked.
 */
package app.device;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke and is forwarded unchanged to OpenStoreAction, so values 0 to 3
     * line up with its four cases; any value other than 0, 1 or 2 takes the default branch here.
     */
    public final int index;
    public final T.a0_2 value;
    /**
     * Context handed to every OpenStoreAction; despite the field name it holds the Context, not a
     * state object.
     */
    public final Context state;

    /**
     * Fixes the index at 0, the only branch that also checks the T.a0_2 for changes before reusing
     * its stored action.
     */
    public ButtonContentLambda(T.a0_2 mutableState, Context context) {
        this.index = 0;
        this.value = mutableState;
        this.state = context;
    }

    /**
     * Takes the Context first, unlike the two-argument constructor, and accepts any index without
     * a range check.
     */
    public ButtonContentLambda(Context context, T.a0_2 mutableState, int i) {
        this.index = i;
        this.state = context;
        this.value = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                T.o_2 composer = (T.o_2) obj;
                // When the low two bits of the second argument equal 2 (for example 6 & 3 = 2) and
                // composer.y() returns true, only composer.O() runs and no button is emitted; a
                // value such as 3 or 0 goes straight on to build it.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    composer.T(-1633490746);
                    T.a0_2 mutableState = this.value;
                    boolean changed = composer.g(mutableState);
                    Context context = this.state;
                    // The two checks are joined with a non-short-circuit |, so both g and i are
                    // always called, even when the first already returned true.
                    boolean changedAny = changed | composer.i(context);
                    Object rememberedValue = composer.I();
                    // The value from I() is replaced only when an input changed or it equals the
                    // marker T.k_2.a; otherwise the same OpenStoreAction instance is reused across
                    // calls.
                    if (changedAny || rememberedValue == T.k_2.a) {
                        rememberedValue = new OpenStoreAction(context, mutableState, 0);
                        composer.d0(rememberedValue);
                    }
                    composer.p(false);
                    P.O0_2.d((Function0) rememberedValue, null, false, null, null, null, ButtonLambdas.Lambda12, composer, 805306368);
                }
                return Unit.INSTANCE;
            case 1:
                T.o_2 composer2 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.O();
                } else {
                    composer2.T(-1633490746);
                    Context context2 = this.state;
                    // Only the Context is checked here, so a different T.a0_2 alone does not
                    // replace the stored action for indices 1 to 3.
                    boolean changed2 = composer2.i(context2);
                    Object rememberedValue2 = composer2.I();
                    if (changed2 || rememberedValue2 == T.k_2.a) {
                        rememberedValue2 = new OpenStoreAction(context2, this.value, 1);
                        composer2.d0(rememberedValue2);
                    }
                    composer2.p(false);
                    P.O0_2.d((Function0) rememberedValue2, null, false, null, null, null, ButtonLambdas.Lambda16, composer2, 805306368);
                }
                return Unit.INSTANCE;
            case 2:
                T.o_2 composer3 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.y()) {
                    composer3.O();
                } else {
                    composer3.T(-1633490746);
                    Context context3 = this.state;
                    boolean changed3 = composer3.i(context3);
                    Object rememberedValue3 = composer3.I();
                    if (changed3 || rememberedValue3 == T.k_2.a) {
                        rememberedValue3 = new OpenStoreAction(context3, this.value, 2);
                        composer3.d0(rememberedValue3);
                    }
                    composer3.p(false);
                    P.O0_2.d((Function0) rememberedValue3, null, false, null, null, null, ListLambdas.Lambda1, composer3, 805306368);
                }
                return Unit.INSTANCE;
            default:
                T.o_2 composer4 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.y()) {
                    composer4.O();
                } else {
                    composer4.T(-1633490746);
                    Context context4 = this.state;
                    boolean changed4 = composer4.i(context4);
                    Object rememberedValue4 = composer4.I();
                    if (changed4 || rememberedValue4 == T.k_2.a) {
                        rememberedValue4 = new OpenStoreAction(context4, this.value, 3);
                        composer4.d0(rememberedValue4);
                    }
                    composer4.p(false);
                    P.O0_2.d((Function0) rememberedValue4, null, false, null, null, null, ListLambdas.Lambda2, composer4, 805306368);
                }
                return Unit.INSTANCE;
        }
    }
}
