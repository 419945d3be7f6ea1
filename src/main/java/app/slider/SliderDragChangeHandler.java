/*
 * When enabled, takes a pointer change's x position and stores it as the thumb offset. It then
 * reports two things to the function in stateHolder: the matching value in valueRange, and the
 * clamped offset packed with thumbRef as y. When disabled it returns Unit without touching any
 * state.
 */
package app.slider;

import T.a0_2;
import T.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

public final class SliderDragChangeHandler implements Function2 {
    public final boolean enabled;
    public final boolean reverse;
    public final Ref.FloatRef startRef;
    public final Ref.FloatRef endRef;
    public final a0_2 stateHolder;
    public final Ref.FloatRef thumbRef;
    public final f0_2 offsetState;
    public final I2.a valueRange;

    public SliderDragChangeHandler(boolean z, boolean z2, Ref.FloatRef floatRef, Ref.FloatRef floatRef2, a0_2 mutableState2, Ref.FloatRef floatRef3, f0_2 mutableFloatState, I2.a closedFloatRange) {
        this.enabled = z;
        this.reverse = z2;
        this.startRef = floatRef;
        this.endRef = floatRef2;
        this.stateHolder = mutableState2;
        this.thumbRef = floatRef3;
        this.offsetState = mutableFloatState;
        this.valueRange = closedFloatRange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.q_2 pointerInputChange = (x0.q_2) obj;
        Intrinsics.checkNotNullParameter(pointerInputChange, "change");
        if (this.enabled) {
            Ref.FloatRef floatRef = this.startRef;
            // position carries x as float bits in its high 32 bits, and only x is read.
            long position = pointerInputChange.c;
            // In reverse mode the x position is measured from the far end.
            float fIntBitsToFloat = !this.reverse ? Float.intBitsToFloat((int) (position >> 32)) : floatRef.element - Float.intBitsToFloat((int) (position >> 32));
            f0_2 mutableFloatState = this.offsetState;
            // The raw, unclamped x is stored, so offsetState can leave the track. Every read
            // below clamps it instead.
            mutableFloatState.h(fIntBitsToFloat);
            float value = mutableFloatState.g();
            Ref.FloatRef floatRef2 = this.endRef;
            // The track runs from endRef up to startRef, and coerceIn throws if endRef ever
            // exceeds startRef.
            float fClamp = RangesKt.coerceIn(value, floatRef2.element, floatRef.element);
            Function2 function2 = (Function2) this.stateHolder.getValue();
            I2.a closedFloatRange = this.valueRange;
            float start = floatRef2.element;
            float length = floatRef.element - start;
            // Example: with a track from 12 to 288, x 150 gives fraction 138/276 = 0.5, so range
            // 0..10 reports 5.
            float fraction = RangesKt.coerceIn(length == 0.0f ? 0.0f : (fClamp - start) / length, 0.0f, 1.0f);
            float f = (1 - fraction) * closedFloatRange.a;
            Float fValueOf = Float.valueOf(fraction * closedFloatRange.b + f);
            float fClamp2 = RangesKt.coerceIn(mutableFloatState.g(), floatRef2.element, floatRef.element);
            float f2 = this.thumbRef.element;
            // x fills the high 32 bits and thumbRef the low 32. The mask stops a negative y's sign
            // bits from overwriting x.
            long packed = ((long) Float.floatToRawIntBits(fClamp2) << 32) | (4294967295L & Float.floatToRawIntBits(f2));
            // The holder is read on each change, so replacing the function in stateHolder
            // redirects the very next update.
            function2.invoke(fValueOf, new l0.b_2(packed));
        }
        return Unit.INSTANCE;
    }
}
