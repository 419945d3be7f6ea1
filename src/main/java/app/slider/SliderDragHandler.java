/*
 * Handles one positional event given as a packed offset. When enabled, it moves the thumb offset
 * to the event's x and reports the matching value and clamped offset through stateHolder's
 * function. It then runs the optional callback in callbackState. The mapping matches
 * SliderDragChangeHandler, but x comes from the offset itself and a callback step follows.
 */
package app.slider;

import T.a0_2;
import T.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

public final class SliderDragHandler implements Function1 {
    public final boolean enabled;
    public final boolean reverse;
    public final Ref.FloatRef startRef;
    public final Ref.FloatRef endRef;
    public final a0_2 stateHolder;
    public final Ref.FloatRef thumbRef;
    public final f0_2 offsetState;
    public final I2.a valueRange;
    public final a0_2 callbackState;

    public SliderDragHandler(boolean z, boolean z2, Ref.FloatRef floatRef, Ref.FloatRef floatRef2, a0_2 mutableState2, Ref.FloatRef floatRef3, f0_2 mutableFloatState, I2.a closedFloatRange, a0_2 mutableState22) {
        this.enabled = z;
        this.reverse = z2;
        this.startRef = floatRef;
        this.endRef = floatRef2;
        this.stateHolder = mutableState2;
        this.thumbRef = floatRef3;
        this.offsetState = mutableFloatState;
        this.valueRange = closedFloatRange;
        this.callbackState = mutableState22;
    }

    @Override
    public final Object invoke(Object obj) {
        // offset.a holds x as float bits in its high 32 bits.
        l0.b_2 offset = (l0.b_2) obj;
        if (this.enabled) {
            Ref.FloatRef floatRef = this.startRef;
            // In reverse mode the x position is measured from the far end.
            float fIntBitsToFloat = !this.reverse ? Float.intBitsToFloat((int) (offset.a >> 32)) : floatRef.element - Float.intBitsToFloat((int) (offset.a >> 32));
            f0_2 mutableFloatState = this.offsetState;
            // The unclamped x is stored, so the offset can leave the track. Only the reads below
            // clamp it.
            mutableFloatState.h(fIntBitsToFloat);
            float value = mutableFloatState.g();
            Ref.FloatRef floatRef2 = this.endRef;
            float fClamp = RangesKt.coerceIn(value, floatRef2.element, floatRef.element);
            Function2 function2 = (Function2) this.stateHolder.getValue();
            I2.a closedFloatRange = this.valueRange;
            float start = floatRef2.element;
            float length = floatRef.element - start;
            // Example: with a track from 12 to 288, a pointer at 300 clamps to 288 and gives
            // fraction 1, so range 2..8 reports 8.
            float fraction = RangesKt.coerceIn(length == 0.0f ? 0.0f : (fClamp - start) / length, 0.0f, 1.0f);
            float f = (1 - fraction) * closedFloatRange.a;
            Float fValueOf = Float.valueOf(fraction * closedFloatRange.b + f);
            float fClamp2 = RangesKt.coerceIn(mutableFloatState.g(), floatRef2.element, floatRef.element);
            float f2 = this.thumbRef.element;
            long x = Float.floatToRawIntBits(fClamp2);
            // thumbRef's bits fill the low 32 bits, masked so that a negative y cannot spill into
            // x's half.
            long packed = (Float.floatToRawIntBits(f2) & 4294967295L) | (x << 32);
            function2.invoke(fValueOf, new l0.b_2(packed));
            float f3 = SliderImpl.ThumbSize;
            // The callback runs only after function2 has been called with the new value and
            // offset.
            Function0 callback = (Function0) this.callbackState.getValue();
            if (callback != null) {
                callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
