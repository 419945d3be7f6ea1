/*
 * Calls SliderImpl.slider again with the captured modifier, sizes, colors and enabled flag,
 * together with the composer supplied as the first argument.
 */
package app.slider;

import T.o_2;
import T.v;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderContentLambda implements Function2 {
    public final f0.q_2 modifier;
    public final float width;
    public final float height;
    public final SliderColors colors;
    public final boolean enabled;
    public final int flags;

    public SliderContentLambda(f0.q_2 modifier, float width, float height, SliderColors colors, boolean enabled, int flags) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.colors = colors;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        // The captured flags with bit 0 set are passed through v.B, and the result becomes
        // slider's flags argument.
        int iUpdateChangedFlags = v.B(this.flags | 1);
        SliderImpl.slider(this.modifier, this.width, this.height, this.colors, this.enabled, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
