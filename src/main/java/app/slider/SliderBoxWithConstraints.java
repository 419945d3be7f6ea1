/*
 * Builds the slider body inside a BoxWithConstraints scope. It measures a usable track between an
 * inset and maxWidth minus that inset, and keeps the thumb's offset in a remembered float state.
 * It then wires that state to the track, a one-shot effect, two stacked pointer handlers and the
 * final layout. The three Ref.FloatRef objects are shared by every function object built here, so
 * handlers read whatever inset, far end and vertical value this pass stored. Each cached object is
 * rebuilt only when its slot holds emptyValue or the OR of the flags computed just before it is
 * true.
 */
package app.slider;

import T.W_2;
import T.a0_2;
import T.f0_2;
import T.o_2;
import T.v;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

public final class SliderBoxWithConstraints implements Function3 {
    public final I2.a range;
    public final float value;
    /**
     * This holds the function that receives each new value and packed offset. The effect and both
     * pointer paths call it.
     */
    public final a0_2 stateA;
    public final boolean enabled;
    /**
     * This holds an optional no-argument callback, run by SliderCallbackHandler and after each
     * SliderDragHandler update.
     */
    public final a0_2 stateB;
    public final List steps;
    public final SliderColors colors;
    public final float width;
    public final boolean flag;
    public final float thickness;

    public SliderBoxWithConstraints(I2.a closedFloatRange, float f, a0_2 mutableState2, boolean z, a0_2 mutableState22, List list, SliderColors sliderColors, float f2, boolean z2, float f3) {
        this.range = closedFloatRange;
        this.value = f;
        this.stateA = mutableState2;
        this.enabled = z;
        this.stateB = mutableState22;
        this.steps = list;
        this.colors = sliderColors;
        this.width = f2;
        this.flag = z2;
        this.thickness = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        y.t_2 boxWithConstraintsScope = (y.t_2) obj;
        o_2 composer = (o_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        Unit unit = Unit.INSTANCE;
        // Skips recomposition when the inputs are unchanged.
        if ((((iIntValue & 6) == 0 ? iIntValue | (composer.g(boxWithConstraintsScope) ? 4 : 2) : iIntValue) & 0x13) == 18 && composer.y()) {
            composer.O();
            return unit;
        }
        // z is true in a right-to-left layout. It becomes the reverse flag of both pointer
        // handlers, which then measure x from the far end.
        boolean z = composer.k(E0.y0_2.n) == LayoutDirection.Rtl;
        float maxWidth = a1.a.h(boxWithConstraintsScope.b);
        Ref.FloatRef floatRef = new Ref.FloatRef();
        Ref.FloatRef floatRef2 = new Ref.FloatRef();
        Ref.FloatRef floatRef3 = new Ref.FloatRef();
        a1.c_2 density = (a1.c_2) composer.k(E0.y0_2.h);
        float px = density.Q(this.thickness);
        float px2 = density.Q(this.width) / 2;
        // floatRef3 keeps px2 and later supplies the y coordinate of every packed offset reported
        // to stateA's function.
        floatRef3.element = px2;
        // The inset is the larger of px and px2, and floatRef2 mirrors it from the right edge. For
        // example, maxWidth 300, px 8 and px2 12 give a track from 12 to 288.
        floatRef.element = px < px2 ? px2 : px;
        floatRef2.element = maxWidth - floatRef.element;
        composer.T(1849434622);
        Object objRememberedValue = composer.I();
        W_2 emptyValue = T.k_2.a;
        I2.a closedFloatRange = this.range;
        float f = this.value;
        float end = closedFloatRange.b;
        float start = closedFloatRange.a;
        // The offset is seeded only while the slot is empty, from the value's position in its
        // range. Later passes keep the stored offset even if value changes, and the effect and
        // handlers move it instead.
        if (objRememberedValue == emptyValue) {
            float d1 = floatRef.element;
            float d2 = floatRef2.element;
            float length = end - start;
            float fraction = RangesKt.coerceIn(length == 0.0f ? 0.0f : (f - start) / length, 0.0f, 1.0f);
            objRememberedValue = new f0_2(fraction * d2 + (1 - fraction) * d1);
            composer.d0(objRememberedValue);
        }
        f0_2 mutableFloatState = (f0_2) objRememberedValue;
        composer.p(false);
        composer.T(-1746271574);
        // The mapping function is rebuilt when the range or either track end changes, although it
        // also reads the refs at call time.
        boolean z2 = composer.g(closedFloatRange) | composer.d(floatRef.element) | composer.d(floatRef2.element);
        Object objRememberedValue2 = composer.I();
        if (z2 || objRememberedValue2 == emptyValue) {
            objRememberedValue2 = new ScaleToOffsetFunction(closedFloatRange, floatRef, floatRef2);
            composer.d0(objRememberedValue2);
        }
        FunctionReferenceImpl functionReference = (FunctionReferenceImpl) objRememberedValue2;
        composer.p(false);
        Function1 scaleToOffsetFunction = (Function1) functionReference;
        // closedFloatRange2 is the pixel span of the track, passed to sliderTrack alongside the
        // original value range.
        I2.a closedFloatRange2 = new I2.a(floatRef.element, floatRef2.element);
        float value = mutableFloatState.g();
        composer.T(5004770);
        Object objRememberedValue3 = composer.I();
        if (objRememberedValue3 == emptyValue) {
            // Mode 0 makes this setter store offsets without rounding.
            objRememberedValue3 = new RoundedFloatSetter(mutableFloatState, 0);
            composer.d0(objRememberedValue3);
        }
        Function1 roundedFloatSetter = (Function1) objRememberedValue3;
        composer.p(false);
        SliderImpl.sliderTrack(scaleToOffsetFunction, closedFloatRange, closedFloatRange2, this.value, value, roundedFloatSetter, composer, 196608);
        composer.T(-1224400529);
        a0_2 state = this.stateA;
        // The effect object depends on stateA, the value and all three refs. v.g receives it
        // together with closedFloatRange.
        boolean z3 = composer.g(state) | composer.d(f) | composer.d(floatRef.element) | composer.d(floatRef2.element) | composer.d(floatRef3.element);
        Object objRememberedValue4 = composer.I();
        if (z3 || objRememberedValue4 == emptyValue) {
            objRememberedValue4 = new SliderEffectCoroutine(state, this.value, floatRef, floatRef2, floatRef3, mutableFloatState, null);
            composer.d0(objRememberedValue4);
        }
        Function2 effect = (Function2) objRememberedValue4;
        composer.p(false);
        v.g(effect, composer, closedFloatRange);
        // fraction2, which positions the layout, comes from this.value clamped into range rather
        // than from the stored offset. For example, value 12 in 0..10 clamps to 10 and gives 1.
        float fClamp = RangesKt.coerceIn(f, start, end);
        float length2 = end - start;
        float fraction2 = RangesKt.coerceIn(length2 == 0.0f ? 0.0f : (fClamp - start) / length2, 0.0f, 1.0f);
        f0.n_2 modifierCompanion = f0.n_2.a;
        composer.T(-1224400529);
        boolean z4 = this.enabled;
        boolean changedEnabled = composer.h(z4);
        a0_2 state2 = this.stateB;
        boolean changedInstance = changedEnabled | composer.g(state2) | composer.h(z) | composer.d(floatRef2.element) | composer.d(floatRef.element) | composer.g(state) | composer.g(closedFloatRange) | composer.d(floatRef3.element);
        Object objRememberedValue5 = composer.I();
        if (changedInstance || objRememberedValue5 == emptyValue) {
            // Kind-0 handler: stateB is its callback holder and stateA receives value updates.
            objRememberedValue5 = new SliderPointerHandler(this.enabled, state2, z, floatRef2, floatRef, state, floatRef3, mutableFloatState, closedFloatRange);
            composer.d0(objRememberedValue5);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) objRememberedValue5;
        composer.p(false);
        // The first handler's modifier is the input to the second, so both handlers end up on one
        // chain, each keyed on unit.
        f0.q_2 modifierPointerInput = x0.A_2.b(modifierCompanion, unit, handler);
        composer.T(-1224400529);
        boolean changedInstance2 = composer.h(z4) | composer.h(z) | composer.d(floatRef2.element) | composer.d(floatRef.element) | composer.g(state) | composer.g(closedFloatRange) | composer.d(floatRef3.element) | composer.g(state2);
        Object objRememberedValue6 = composer.I();
        if (changedInstance2 || objRememberedValue6 == emptyValue) {
            // Kind-1 handler: the same values are passed in another order, with stateA as the
            // update target and stateB last as the callback holder.
            SliderPointerHandler sliderPointerHandler = new SliderPointerHandler(this.enabled, z, floatRef2, floatRef, state, floatRef3, mutableFloatState, closedFloatRange, state2);
            composer.d0(sliderPointerHandler);
            objRememberedValue6 = sliderPointerHandler;
        }
        PointerInputEventHandler handler2 = (PointerInputEventHandler) objRememberedValue6;
        composer.p(false);
        f0.q_2 modifierPointerInput2 = x0.A_2.b(modifierPointerInput, unit, handler2);
        float f4 = floatRef.element;
        float f5 = floatRef2.element;
        // The layout receives the track ends and px rather than the offset state, so it moves with
        // fraction2.
        SliderImpl.sliderLayout(this.enabled, fraction2, f4, f5, this.steps, this.colors, this.width, px, this.flag, modifierPointerInput2, composer, 0);
        return unit;
    }
}
