/*
 * A pointer-input handler with two modes, fixed by which constructor ran. Kind 0 passes a
 * SliderCallbackHandler and a SliderDragChangeHandler to C_2.c, and kind 1 passes a
 * SliderDragHandler to o1_2.d. The roles of the two state holders differ by kind. In kind 0,
 * stateHolder feeds the callback and trackStateHolder the value updates; in kind 1 it is the other
 * way round. A detector result equal to COROUTINE_SUSPENDED is passed on so the coroutine can
 * resume later, and any other result is replaced by Unit.
 */
package app.slider;

import T.a0_2;
import T.f0_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;

import u.C_2;
import u.o1_2;
import u.z_2;

public final class SliderPointerHandler implements PointerInputEventHandler {
    /**
     * The first constructor sets 0 and the second sets 1, and the default branch serves kind 1.
     */
    public final int kind;
    public final boolean enabled;
    public final a0_2 stateHolder;
    public final boolean reverse;
    public final Ref.FloatRef startRef;
    public final Ref.FloatRef endRef;
    public final a0_2 trackStateHolder;
    public final Ref.FloatRef thumbRef;
    public final f0_2 offsetState;
    public final I2.a valueRange;

    public SliderPointerHandler(boolean z, a0_2 mutableState2, boolean z2, Ref.FloatRef floatRef, Ref.FloatRef floatRef2, a0_2 mutableState22, Ref.FloatRef floatRef3, f0_2 mutableFloatState, I2.a closedFloatRange) {
        this.kind = 0;
        this.enabled = z;
        this.stateHolder = mutableState2;
        this.reverse = z2;
        this.startRef = floatRef;
        this.endRef = floatRef2;
        this.trackStateHolder = mutableState22;
        this.thumbRef = floatRef3;
        this.offsetState = mutableFloatState;
        this.valueRange = closedFloatRange;
    }

    /**
     * Unlike the first constructor, the state holder parameters arrive fifth and last. Callers
     * must pass them in this order to get the kind-1 roles.
     */
    public SliderPointerHandler(boolean z, boolean z2, Ref.FloatRef floatRef, Ref.FloatRef floatRef2, a0_2 mutableState2, Ref.FloatRef floatRef3, f0_2 mutableFloatState, I2.a closedFloatRange, a0_2 mutableState22) {
        this.kind = 1;
        this.enabled = z;
        this.reverse = z2;
        this.startRef = floatRef;
        this.endRef = floatRef2;
        this.stateHolder = mutableState2;
        this.thumbRef = floatRef3;
        this.offsetState = mutableFloatState;
        this.valueRange = closedFloatRange;
        this.trackStateHolder = mutableState22;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0: {
                // New handler objects are built on every invocation from the stored fields. They
                // all share the same refs and offset state, so either path updates the state the
                // layout reads.
                SliderCallbackHandler sliderCallbackHandler = new SliderCallbackHandler(this.stateHolder, this.enabled);
                SliderDragChangeHandler sliderDragChangeHandler = new SliderDragChangeHandler(this.enabled, this.reverse, this.startRef, this.endRef, this.trackStateHolder, this.thumbRef, this.offsetState, this.valueRange);
                float f = C_2.a_2;
                Object objDetect = C_2.c(pointerInputScope, u.e_2.g, sliderCallbackHandler, z_2.f, sliderDragChangeHandler, continuation);
                if (objDetect != coroutineSingletons) {
                    objDetect = unit;
                }
                return objDetect;
            }
            default: {
                // trackStateHolder becomes the SliderDragHandler's callback holder, and
                // stateHolder its update target.
                Object objTapGestures = o1_2.d(pointerInputScope, null, new SliderDragHandler(this.enabled, this.reverse, this.startRef, this.endRef, this.stateHolder, this.thumbRef, this.offsetState, this.valueRange, this.trackStateHolder), continuation, 7);
                if (objTapGestures != coroutineSingletons) {
                    objTapGestures = unit;
                }
                return objTapGestures;
            }
        }
    }
}
