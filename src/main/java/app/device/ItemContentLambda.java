/*
 * Emits one of three list entries picked by index. Indices 0 and 1 render a SwitchListItem whose
 * checked flag is read from a T.a0_2 Boolean and whose Function1 is a stored ViewModelCallback
 * (codes 1 and 2) over a UsbDeviceViewModel. Index 1 also passes a second AppStrings text in the
 * fifth slot. Any other index renders a SettingItem that receives this.state as its Function0 and
 * a semantics modifier built from a NamedLambda over a String.
 */
package app.device;

import app.camera.UsbDeviceViewModel;
import app.components.SwitchListItemKt;
import app.res.AppStrings;
import app.screen.SettingLambdas;
import app.widgets.NamedLambda;
import app.widgets.SettingItemKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemContentLambda implements Function3 {
    public final int index;
    /**
     * Field types depend on index: for 0 and 1, value must be a UsbDeviceViewModel and state a
     * T.a0_2 holding a Boolean; otherwise value must be a String and state a Function0, or the
     * casts below throw ClassCastException.
     */
    public final Object state;
    public final Object value;

    /**
     * The second argument goes into value and the third into state, opposite to the field
     * declaration order.
     */
    public ItemContentLambda(int i, Object obj, Object obj2) {
        this.index = i;
        this.value = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                A.c_2 itemScope = (A.c_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // If bits 6 are clear, 4 or 2 is added according to composer.g(itemScope); an
                // input of 0 therefore becomes 4 or 2 before the next test.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(itemScope) ? 4 : 2;
                }
                // Masking with 19 and comparing to 18 means, for example, 18 and 22 both qualify
                // (22 & 19 = 18) while 20 does not (20 & 19 = 16); only qualifying values reach
                // the y() check.
                if ((intValue & 19) == 18) {
                    if (composer.y()) {
                        composer.O();
                        return Unit.INSTANCE;
                    }
                }
                f0.q_2 weight = A.c_2.a(itemScope, 7);
                String str = AppStrings.get(2131558477, composer);
                // Read on every call, so the switch reflects the current value; a null here throws
                // on unboxing.
                boolean booleanValue = ((Boolean) ((T.a0_2) this.state).getValue()).booleanValue();
                composer.T(5004770);
                UsbDeviceViewModel usbDeviceViewModel = (UsbDeviceViewModel) this.value;
                // The view model is checked with i; the ViewModelCallback is rebuilt only when
                // that returns true or I() yields the marker T.k_2.a.
                boolean changed = composer.i(usbDeviceViewModel);
                Object rememberedValue = composer.I();
                if (changed || rememberedValue == T.k_2.a) {
                    rememberedValue = new ViewModelCallback(usbDeviceViewModel, 1);
                    composer.d0(rememberedValue);
                }
                composer.p(false);
                // Case 0 passes null in the fifth slot and 16 as the last int, where case 1 passes
                // its second string and 0.
                SwitchListItemKt.SwitchListItem(str, booleanValue, (Function1) rememberedValue, weight, null, composer, 0, 16);
                return Unit.INSTANCE;
            case 1:
                A.c_2 itemScope2 = (A.c_2) obj;
                T.o_2 composer2 = (T.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.g(itemScope2) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18) {
                    if (composer2.y()) {
                        composer2.O();
                        return Unit.INSTANCE;
                    }
                }
                f0.q_2 weight2 = A.c_2.a(itemScope2, 7);
                String str2 = AppStrings.get(2131558493, composer2);
                String str3 = AppStrings.get(2131558494, composer2);
                boolean booleanValue2 = ((Boolean) ((T.a0_2) this.state).getValue()).booleanValue();
                composer2.T(5004770);
                UsbDeviceViewModel usbDeviceViewModel2 = (UsbDeviceViewModel) this.value;
                boolean changed2 = composer2.i(usbDeviceViewModel2);
                Object rememberedValue2 = composer2.I();
                if (changed2 || rememberedValue2 == T.k_2.a) {
                    rememberedValue2 = new ViewModelCallback(usbDeviceViewModel2, 2);
                    composer2.d0(rememberedValue2);
                }
                composer2.p(false);
                SwitchListItemKt.SwitchListItem(str2, booleanValue2, (Function1) rememberedValue2, weight2, str3, composer2, 0, 0);
                return Unit.INSTANCE;
            default:
                y.m0_2 columnScope = (y.m0_2) obj;
                T.o_2 composer3 = (T.o_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingItem");
                // The default branch compares mask 17 against 16 and does not first fold a g()
                // result into the flags, unlike cases 0 and 1.
                if ((intValue3 & 17) == 16) {
                    if (composer3.y()) {
                        composer3.O();
                        return Unit.INSTANCE;
                    }
                }
                f0.n_2 companion = f0.n_2.a;
                composer3.T(5004770);
                String str4 = (String) this.value;
                // Checked with g on the String, so a different string rebuilds the NamedLambda(7,
                // …) and with it the semantics modifier.
                boolean changed3 = composer3.g(str4);
                Object rememberedValue3 = composer3.I();
                if (changed3 || rememberedValue3 == T.k_2.a) {
                    rememberedValue3 = new NamedLambda(7, str4);
                    composer3.d0(rememberedValue3);
                }
                composer3.p(false);
                f0.q_2 semantics = L0.j_2.a(companion, false, (Function1) rememberedValue3);
                b0.e_2 composableLambda = SettingLambdas.Lambda1;
                // this.state is cast to Function0 here, so for this branch the constructor's third
                // argument must be callable rather than a T.a0_2.
                SettingItemKt.SettingItem((Function0) this.state, semantics, false, null, composableLambda, composer3, 196608, 28);
                return Unit.INSTANCE;
        }
    }
}
