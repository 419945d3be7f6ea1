/*
 * When enabled is true, runs the optional callback held in callbackState. A disabled slider or a
 * null callback does nothing.
 */
package app.slider;

import T.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SliderCallbackHandler implements Function0 {
    public final boolean enabled;
    public final a0_2 callbackState;

    public SliderCallbackHandler(a0_2 callbackState, boolean enabled) {
        this.enabled = enabled;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            float f = SliderImpl.ThumbSize;
            // The state is read at call time, so whichever callback it holds now is the one that
            // runs.
            Function0 callback = (Function0) this.callbackState.getValue();
            if (callback != null) {
                callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
