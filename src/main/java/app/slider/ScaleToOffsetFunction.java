/*
 * Maps a value linearly from valueRange onto the span between the offsets held in startRef and
 * endRef. The refs are read on every call, so the caller can move the track ends without building
 * a new instance.
 */
package app.slider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

public final class ScaleToOffsetFunction extends FunctionReferenceImpl implements Function1 {
    public final I2.a valueRange;
    public final Ref.FloatRef startRef;
    public final Ref.FloatRef endRef;

    public ScaleToOffsetFunction(I2.a closedFloatRange, Ref.FloatRef floatRef, Ref.FloatRef floatRef2) {
        // This describes the referenced function for Kotlin's function-reference machinery: one
        // argument, named scaleToOffset. It does not affect the mapping below.
        super(1, D2.j_2.class, "scaleToOffset", "invoke$scaleToOffset(Lkotlin/ranges/ClosedFloatingPointRange;Lkotlin/jvm/internal/Ref$FloatRef;Lkotlin/jvm/internal/Ref$FloatRef;F)F", 0);
        this.valueRange = closedFloatRange;
        this.startRef = floatRef;
        this.endRef = floatRef2;
    }

    @Override
    public final Object invoke(Object obj) {
        float value = ((Number) obj).floatValue();
        Ref.FloatRef floatRef = this.startRef;
        Ref.FloatRef floatRef2 = this.endRef;
        I2.a closedFloatRange = this.valueRange;
        float startOffset = floatRef.element;
        float endOffset = floatRef2.element;
        float rangeEnd = closedFloatRange.b;
        float rangeStart = closedFloatRange.a;
        float rangeLength = rangeEnd - rangeStart;
        // Maps the value's position in the range onto the span from startOffset to endOffset.
        float fraction = RangesKt.coerceIn(rangeLength == 0.0f ? 0.0f : (value - rangeStart) / rangeLength, 0.0f, 1.0f);
        // Example: range 0..10, value 2.5 and offsets 12 and 288 give fraction 0.25, so 0.25*288 +
        // 0.75*12 = 81. An empty range yields startOffset, and values outside the range pin to an
        // end.
        return Float.valueOf(fraction * endOffset + (1 - fraction) * startOffset);
    }
}
