/*
 * Suspend lambda that sends the slider's value and current offset to the function in stateHolder
 * as soon as it runs, without suspending. create copies the captured fields into a new instance
 * tied to the given continuation. invoke builds such an instance and runs its body directly. The x
 * coordinate is the stored offset clamped between minRef and maxRef, and thumbRef supplies y.
 */
package app.slider;

import T.a0_2;
import T.f0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reports the current thumb position once per run. It calls the function held in stateHolder with
 * value, passed through unchanged, and the packed offset.
 */
public final class SliderEffectCoroutine extends SuspendLambda implements Function2 {
    public final a0_2 stateHolder;
    public final float value;
    public final Ref.FloatRef minRef;
    public final Ref.FloatRef maxRef;
    public final Ref.FloatRef thumbRef;
    public final f0_2 offsetState;

    public SliderEffectCoroutine(a0_2 mutableState2, float f, Ref.FloatRef floatRef, Ref.FloatRef floatRef2, Ref.FloatRef floatRef3, f0_2 mutableFloatState, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = mutableState2;
        this.value = f;
        this.minRef = floatRef;
        this.maxRef = floatRef2;
        this.thumbRef = floatRef3;
        this.offsetState = mutableFloatState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each ref is passed back in its constructor position. Swapping minRef and maxRef would
        // make coerceIn reject the bounds.
        Ref.FloatRef floatRef = this.thumbRef;
        a0_2 mutableState2 = this.stateHolder;
        Ref.FloatRef floatRef2 = this.minRef;
        Ref.FloatRef floatRef3 = this.maxRef;
        return new SliderEffectCoroutine(mutableState2, this.value, floatRef2, floatRef3, floatRef, this.offsetState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failed Result, before any work is done.
        ResultKt.throwOnFailure(obj);
        Function2 function2 = (Function2) this.stateHolder.getValue();
        Float fValueOf = new Float(this.value);
        // Example: offset 400 on a track from 12 to 288 reports x 288. coerceIn throws if minRef
        // exceeds maxRef.
        float fClamp = RangesKt.coerceIn(this.offsetState.g(), this.minRef.element, this.maxRef.element);
        float f = this.thumbRef.element;
        // Packs x into the high and y into the low 32 bits of the offset.
        function2.invoke(fValueOf, new l0.b_2(((long) Float.floatToRawIntBits(fClamp) << 32) | (4294967295L & Float.floatToRawIntBits(f))));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SliderEffectCoroutine sliderEffectCoroutine = (SliderEffectCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs with Unit as its resume value, and invoke always returns Unit.
        sliderEffectCoroutine.invokeSuspend(unit);
        return unit;
    }
}
