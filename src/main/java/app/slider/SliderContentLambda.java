package app.slider;

import T.o_2;
import T.v;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs SliderImpl.slider with the arguments captured when this lambda was built. The incoming
 * int argument is read and then ignored.
 */
public final class SliderContentLambda implements Function2 {
    public final f0.q_2 modifier;
    public final float width;
    public final float height;
    public final SliderColors colors;
    public final boolean enabled;
    public final int flags;

    public SliderContentLambda(f0.q_2 modifier, float f, float f2, SliderColors sliderColors, boolean z, int i) {
        this.modifier = modifier;
        this.width = f;
        this.height = f2;
        this.colors = sliderColors;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the stored flags is always set before they are passed to v.B.
        int iUpdateChangedFlags = v.B(this.flags | 1);
        f0.q_2 modifier = this.modifier;
        float f = this.width;
        float f2 = this.height;
        SliderColors sliderColors = this.colors;
        SliderImpl.slider(modifier, f, f2, sliderColors, this.enabled, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
