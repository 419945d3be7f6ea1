/*
 * Emits one of thirteen pieces of content chosen by index, all built around one shared T.a0_2.
 * Indices 0 to 4 store a FlagCallback with codes 4 to 8 and pass it, along with a fixed label
 * lambda, to P.O0_2.d. Indices 5 and 7 to 12 store a SettingsStateSetter with codes 2, 9, 10, 11,
 * 14, 15 and 16 and hand it to AppStrings.OptionList over a FillElement modifier. Index 6 passes
 * the state's current Boolean to P.W_2.a_2.a. Every branch first applies the same skip test to the
 * low two bits of the second argument.
 */
package app.device;

import androidx.compose.foundation.layout.FillElement;
import app.res.AppStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    /**
     * Branch selector for invoke; any value outside 0 to 11, including negatives, falls to the
     * default case, which uses SettingsStateSetter code 16.
     */
    public final int index;
    /**
     * The one T.a0_2 used by every branch: most cases wrap it in a stored callback, and case 6
     * reads it directly as a Boolean.
     */
    public final T.a0_2 state;

    public ButtonLambda(T.a0_2 mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                T.o_2 composer = (T.o_2) obj;
                // If the low two bits of the second argument equal 2 (e.g. 2 or 6) and
                // composer.y() returns true, only composer.O() runs; a value such as 1 or 3 always
                // builds the content.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    composer.T(5004770);
                    T.a0_2 mutableState = this.state;
                    // Only cases 0 to 3 run this g check, so there a different T.a0_2 rebuilds the
                    // stored FlagCallback even when I() returns a non-marker value.
                    boolean changed = composer.g(mutableState);
                    Object rememberedValue = composer.I();
                    if (changed || rememberedValue == T.k_2.a) {
                        // For cases 0 to 4 the FlagCallback code is the branch index plus 4. For
                        // example, case 2 builds FlagCallback(state, 6) and case 4 builds code 8.
                        rememberedValue = new FlagCallback(mutableState, 4);
                        composer.d0(rememberedValue);
                    }
                    composer.p(false);
                    P.O0_2.d((Function0) rememberedValue, null, false, null, null, null, ButtonLambdas.Lambda3, composer, 805306368);
                }
                return Unit.INSTANCE;
            case 1:
                T.o_2 composer2 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.O();
                } else {
                    composer2.T(5004770);
                    T.a0_2 mutableState2 = this.state;
                    boolean changed2 = composer2.g(mutableState2);
                    Object rememberedValue2 = composer2.I();
                    if (changed2 || rememberedValue2 == T.k_2.a) {
                        rememberedValue2 = new FlagCallback(mutableState2, 5);
                        composer2.d0(rememberedValue2);
                    }
                    composer2.p(false);
                    P.O0_2.d((Function0) rememberedValue2, null, false, null, null, null, ButtonLambdas.Lambda6, composer2, 805306368);
                }
                return Unit.INSTANCE;
            case 2:
                T.o_2 composer3 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.y()) {
                    composer3.O();
                } else {
                    composer3.T(5004770);
                    T.a0_2 mutableState3 = this.state;
                    boolean changed3 = composer3.g(mutableState3);
                    Object rememberedValue3 = composer3.I();
                    if (changed3 || rememberedValue3 == T.k_2.a) {
                        rememberedValue3 = new FlagCallback(mutableState3, 6);
                        composer3.d0(rememberedValue3);
                    }
                    composer3.p(false);
                    P.O0_2.d((Function0) rememberedValue3, null, false, null, null, null, ButtonLambdas.Lambda9, composer3, 805306368);
                }
                return Unit.INSTANCE;
            case 3:
                T.o_2 composer4 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.y()) {
                    composer4.O();
                } else {
                    composer4.T(5004770);
                    T.a0_2 mutableState4 = this.state;
                    boolean changed4 = composer4.g(mutableState4);
                    Object rememberedValue4 = composer4.I();
                    if (changed4 || rememberedValue4 == T.k_2.a) {
                        rememberedValue4 = new FlagCallback(mutableState4, 7);
                        composer4.d0(rememberedValue4);
                    }
                    composer4.p(false);
                    P.O0_2.d((Function0) rememberedValue4, null, false, null, null, null, ButtonLambdas.Lambda13, composer4, 805306368);
                }
                return Unit.INSTANCE;
            case 4:
                T.o_2 composer5 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.y()) {
                    composer5.O();
                } else {
                    composer5.T(5004770);
                    Object rememberedValue5 = composer5.I();
                    // Unlike cases 0 to 3, nothing is compared here: the value from I() is reused
                    // whenever it is not T.k_2.a, without checking whether this.state differs from
                    // the one first wrapped.
                    if (rememberedValue5 == T.k_2.a) {
                        rememberedValue5 = new FlagCallback(this.state, 8);
                        composer5.d0(rememberedValue5);
                    }
                    composer5.p(false);
                    // Passes 805306374 where cases 0 to 3 pass 805306368; this is the same value
                    // the option-list cases pass as their first argument.
                    P.O0_2.d((Function0) rememberedValue5, null, false, null, null, null, ButtonLambdas.Lambda17, composer5, 805306374);
                }
                return Unit.INSTANCE;
            case 5:
                T.o_2 composer6 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.y()) {
                    composer6.O();
                } else {
                    // The modifier is the static d_2.a, typed FillElement; each option-list branch
                    // reads the same field.
                    FillElement modifier = androidx.compose.foundation.layout.d_2.a;
                    composer6.T(5004770);
                    Object rememberedValue6 = composer6.I();
                    if (rememberedValue6 == T.k_2.a) {
                        // SettingsStateSetter codes do not follow from the index. Case 5 uses 2,
                        // and cases 7 to 12 use 9, 10, 11, 14, 15 and 16. A new branch therefore
                        // needs its code chosen explicitly, not computed.
                        rememberedValue6 = new SettingsStateSetter(this.state, 2);
                        composer6.d0(rememberedValue6);
                    }
                    composer6.p(false);
                    // Arguments are positional: two leading ints, then null, the stored Function1
                    // fourth, the composer fifth, null sixth and the modifier seventh; the
                    // remaining slots are null or false. The same order is repeated in every
                    // option-list case.
                    AppStrings.OptionList(805306374, 510, null, (Function1) rememberedValue6, composer6, null, modifier, null, null, null, null, false);
                }
                return Unit.INSTANCE;
            case 6:
                T.o_2 composer7 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.y()) {
                    composer7.O();
                } else {
                    // Case 6 stores no callback and reads this.state on every call. The cast
                    // requires the held value to be a Boolean or null, otherwise
                    // ClassCastException is thrown.
                    P.W_2.a_2.a((Boolean) this.state.getValue(), null, composer7, 0);
                }
                return Unit.INSTANCE;
            case 7:
                T.o_2 composer8 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.y()) {
                    composer8.O();
                } else {
                    FillElement modifier2 = androidx.compose.foundation.layout.d_2.a;
                    composer8.T(5004770);
                    Object rememberedValue7 = composer8.I();
                    if (rememberedValue7 == T.k_2.a) {
                        rememberedValue7 = new SettingsStateSetter(this.state, 9);
                        composer8.d0(rememberedValue7);
                    }
                    composer8.p(false);
                    AppStrings.OptionList(805306374, 510, null, (Function1) rememberedValue7, composer8, null, modifier2, null, null, null, null, false);
                }
                return Unit.INSTANCE;
            case 8:
                T.o_2 composer9 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.y()) {
                    composer9.O();
                } else {
                    FillElement modifier3 = androidx.compose.foundation.layout.d_2.a;
                    composer9.T(5004770);
                    Object rememberedValue8 = composer9.I();
                    if (rememberedValue8 == T.k_2.a) {
                        rememberedValue8 = new SettingsStateSetter(this.state, 10);
                        composer9.d0(rememberedValue8);
                    }
                    composer9.p(false);
                    AppStrings.OptionList(805306374, 510, null, (Function1) rememberedValue8, composer9, null, modifier3, null, null, null, null, false);
                }
                return Unit.INSTANCE;
            case 9:
                T.o_2 composer10 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.y()) {
                    composer10.O();
                } else {
                    FillElement modifier4 = androidx.compose.foundation.layout.d_2.a;
                    composer10.T(5004770);
                    Object rememberedValue9 = composer10.I();
                    if (rememberedValue9 == T.k_2.a) {
                        rememberedValue9 = new SettingsStateSetter(this.state, 11);
                        composer10.d0(rememberedValue9);
                    }
                    composer10.p(false);
                    AppStrings.OptionList(805306374, 510, null, (Function1) rememberedValue9, composer10, null, modifier4, null, null, null, null, false);
                }
                return Unit.INSTANCE;
            case 10:
                T.o_2 composer11 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.y()) {
                    composer11.O();
                } else {
                    FillElement modifier5 = androidx.compose.foundation.layout.d_2.a;
                    composer11.T(5004770);
                    Object rememberedValue10 = composer11.I();
                    if (rememberedValue10 == T.k_2.a) {
                        rememberedValue10 = new SettingsStateSetter(this.state, 14);
                        composer11.d0(rememberedValue10);
                    }
                    composer11.p(false);
                    AppStrings.OptionList(805306374, 510, null, (Function1) rememberedValue10, composer11, null, modifier5, null, null, null, null, false);
                }
                return Unit.INSTANCE;
            case 11:
                T.o_2 composer12 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.y()) {
                    composer12.O();
                } else {
                    FillElement modifier6 = androidx.compose.foundation.layout.d_2.a;
                    composer12.T(5004770);
                    Object rememberedValue11 = composer12.I();
                    if (rememberedValue11 == T.k_2.a) {
                        rememberedValue11 = new SettingsStateSetter(this.state, 15);
                        composer12.d0(rememberedValue11);
                    }
                    composer12.p(false);
                    AppStrings.OptionList(805306374, 510, null, (Function1) rememberedValue11, composer12, null, modifier6, null, null, null, null, false);
                }
                return Unit.INSTANCE;
            // Reached for index 12 and for any other value not listed above.
            default:
                T.o_2 composer13 = (T.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.y()) {
                    composer13.O();
                } else {
                    FillElement modifier7 = androidx.compose.foundation.layout.d_2.a;
                    composer13.T(5004770);
                    Object rememberedValue12 = composer13.I();
                    if (rememberedValue12 == T.k_2.a) {
                        rememberedValue12 = new SettingsStateSetter(this.state, 16);
                        composer13.d0(rememberedValue12);
                    }
                    composer13.p(false);
                    AppStrings.OptionList(805306374, 510, null, (Function1) rememberedValue12, composer13, null, modifier7, null, null, null, null, false);
                }
                return Unit.INSTANCE;
        }
    }
}
