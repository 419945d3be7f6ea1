/*
 * Provides two layout contents chosen by index, with the four object fields read as different
 * types in each branch. Index 0 reads two sizes from a UvcCameraViewModel, an int from widthState
 * and a float from content, stores two MaxHeightSetter callbacks and passes everything to
 * SectionLambdaKt.showVolumeControls. Any other index compares two float states and runs the
 * visibleState lambda with a SectionLambda built from that result and boxWithConstraintsScope.a().
 * It then builds a box whose modifier chain includes an OffsetLambda and two IntStateCallback
 * hooks over one stored T.g0_2, and runs the content lambda inside it.
 */
package app.device;

import app.camera.UvcCameraViewModel;
import app.ui2.OffsetLambda;
import app.screen.OverlayLambdas;
import app.ui2.SectionLambda;
import app.screen.SectionLambdaKt;
import app.util.UiHelpers;
import app.widgets.MaxHeightSetter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutLambda implements Function3 {
    public final int index;
    /**
     * Meaning depends on index: an O2.x_2 in case 0, a T.U0_2 read as a float otherwise.
     */
    public final Object offsetState;
    /**
     * A T.a0_2 holding a Number in case 0, a b0.e_2 invoked inside the box otherwise.
     */
    public final Object content;
    /**
     * The UvcCameraViewModel in case 0, a b0.e_2 invoked with the SectionLambda otherwise.
     */
    public final Object visibleState;
    /**
     * Cast to T.g0_2 in case 0 and read as a Number otherwise, so the object passed must fit
     * whichever branch the index selects.
     */
    public final T.U0_2 widthState;

    /**
     * Argument order differs from field order: first is visibleState, second offsetState, third
     * widthState, fourth content.
     */
    public LayoutLambda(Object obj, Object obj2, T.U0_2 state, Object obj3, int i) {
        this.index = i;
        this.visibleState = obj;
        this.offsetState = obj2;
        this.widthState = state;
        this.content = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                q.y_2 animatedVisibilityScope = (q.y_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                UvcCameraViewModel uvcCameraViewModel = (UvcCameraViewModel) this.visibleState;
                T.c0_2 sizeInfo = uvcCameraViewModel.b;
                // Both sizes come from the one T.c0_2 read into sizeInfo, so a and b are taken
                // from the same object.
                int width = sizeInfo.a;
                T.g0_2 mutableIntState = (T.g0_2) this.widthState;
                int intValue = mutableIntState.g();
                float floatValue = ((Number) ((T.a0_2) this.content).getValue()).floatValue();
                composer.T(-1633490746);
                boolean changed = composer.i(uvcCameraViewModel);
                Object rememberedValue = composer.I();
                if (changed || rememberedValue == T.k_2.a) {
                    // MaxHeightSetter code 7 closes over the view model and the int state; it is
                    // rebuilt only when i reports the view model changed or I() yields the marker.
                    MaxHeightSetter maxHeightSetter = new MaxHeightSetter(7, uvcCameraViewModel, mutableIntState);
                    composer.d0(maxHeightSetter);
                    rememberedValue = maxHeightSetter;
                }
                composer.p(false);
                Function1 function1 = (Function1) rememberedValue;
                composer.T(-1633490746);
                O2.x_2 scope = (O2.x_2) this.offsetState;
                // Both i calls run because | does not short-circuit, so this MaxHeightSetter (code
                // 8) is rebuilt when either the O2.x_2 or the view model changes.
                boolean changed2 = composer.i(scope) | composer.i(uvcCameraViewModel);
                Object rememberedValue2 = composer.I();
                if (changed2 || rememberedValue2 == T.k_2.a) {
                    MaxHeightSetter maxHeightSetter2 = new MaxHeightSetter(8, scope, uvcCameraViewModel);
                    composer.d0(maxHeightSetter2);
                    rememberedValue2 = maxHeightSetter2;
                }
                composer.p(false);
                SectionLambdaKt.showVolumeControls(width, sizeInfo.b, intValue, floatValue, function1, (Function1) rememberedValue2, composer, 0);
                return Unit.INSTANCE;
            default:
                y.t_2 boxWithConstraintsScope = (y.t_2) obj;
                T.o_2 composer2 = (T.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.g(boxWithConstraintsScope) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18) {
                    if (composer2.y()) {
                        composer2.O();
                        return Unit.INSTANCE;
                    }
                }
                float floatValue2 = ((Number) ((T.U0_2) this.offsetState).getValue()).floatValue();
                float floatValue3 = ((Number) this.widthState.getValue()).floatValue();
                // True only when the offsetState value is strictly greater than the widthState
                // value; for example, 120 against 120 gives false.
                boolean z = floatValue2 > floatValue3;
                float maxWidth = boxWithConstraintsScope.a();
                ((b0.e_2) this.visibleState).j(b0.k_2.d(-807786864, new SectionLambda(boxWithConstraintsScope, z, maxWidth, this.widthState, (T.U0_2) this.offsetState), composer2), composer2, 6);
                f0.n_2 companion = f0.n_2.a;
                f0.q_2 align = androidx.compose.foundation.layout.b_2.a.a(companion, f0.c_2.g);
                composer2.T(-1633490746);
                // Checked with d on maxWidth, so a new width rebuilds the OffsetLambda, which also
                // holds widthState.
                boolean changed3 = composer2.d(maxWidth);
                Object rememberedValue3 = composer2.I();
                if (changed3 || rememberedValue3 == T.k_2.a) {
                    rememberedValue3 = new OffsetLambda(maxWidth, this.widthState);
                    composer2.d0(rememberedValue3);
                }
                composer2.p(false);
                Function1 function12 = (Function1) rememberedValue3;
                f0.q_2 offset2 = androidx.compose.foundation.layout.a.d(align, function12);
                b0.e_2 composableLambda = OverlayLambdas.Lambda1;
                composer2.T(89980188);
                composer2.T(1849434622);
                Object rememberedValue4 = composer2.I();
                if (rememberedValue4 == T.k_2.a) {
                    // Created with 0 only when I() yields the marker; IntStateCallback codes 3 and
                    // 4 below are both built over this same instance.
                    rememberedValue4 = new T.g0_2(0);
                    composer2.d0(rememberedValue4);
                }
                T.g0_2 mutableIntState2 = (T.g0_2) rememberedValue4;
                Object rememberedValue5 = D0.c_2.b(composer2, false, 5004770);
                if (rememberedValue5 == T.k_2.a) {
                    rememberedValue5 = new IntStateCallback(mutableIntState2, 3);
                    composer2.d0(rememberedValue5);
                }
                Function1 function13 = (Function1) rememberedValue5;
                composer2.p(false);
                // The chain is assembled in order: alignment, offset by the OffsetLambda, b_2.b
                // with callback 3, offset with callback 4. The final then2 is what
                // materializeModifier receives.
                f0.q_2 then = androidx.compose.ui.layout.b_2.b(offset2, function13);
                composer2.T(5004770);
                Object rememberedValue6 = composer2.I();
                if (rememberedValue6 == T.k_2.a) {
                    rememberedValue6 = new IntStateCallback(mutableIntState2, 4);
                    composer2.d0(rememberedValue6);
                }
                Function1 function14 = (Function1) rememberedValue6;
                composer2.p(false);
                f0.q_2 then2 = androidx.compose.foundation.layout.a.d(then, function14);
                composer2.p(false);
                B0.J_2 measurePolicy = y.p_2.d(f0.c_2.d, false);
                int compoundKeyHash = composer2.P;
                T.m0_2 currentCompositionLocalMap = composer2.m();
                f0.q_2 materializedModifier = UiHelpers.materializeModifier(composer2, then2);
                D0.m_2.a_2.getClass();
                D0.k_2 constructor = D0.l_2.b;
                composer2.W();
                // composer2.O selects between l(constructor) and g0(), and the same flag later
                // forces the D0.c_2.i call.
                if (composer2.O) {
                    composer2.l(constructor);
                } else {
                    composer2.g0();
                }
                T.v.y(D0.l_2.f, composer2, measurePolicy);
                T.v.y(D0.l_2.e, composer2, currentCompositionLocalMap);
                D0.j_2 setCompositeKeyHash = D0.l_2.g;
                // D0.c_2.i runs when composer2.O is true or the value from I() differs from the
                // boxed compoundKeyHash; otherwise it is skipped.
                if (composer2.O || !Intrinsics.areEqual(composer2.I(), Integer.valueOf(compoundKeyHash))) {
                    D0.c_2.i(compoundKeyHash, composer2, compoundKeyHash, setCompositeKeyHash);
                }
                T.v.y(D0.l_2.d, composer2, materializedModifier);
                ((b0.e_2) this.content).k(composer2, 0);
                composer2.p(true);
                return Unit.INSTANCE;
        }
    }
}
