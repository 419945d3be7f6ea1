/*
 * Passes a float from the shared PageScrollState to the layer passed in, through layer.u, choosing
 * the source by mode; both branches return the unit value p2.y_2.a.
 */
package app.ui2;

public final class GraphicsLayerLambda implements C2.c_2 {
    /**
     * Zero selects state.layerValue(); every other value selects animatedLayerValue.
     */
    public final int mode;

    public final PageScrollState state;

    public GraphicsLayerLambda(PageScrollState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object m(Object p0) {
        compose.canvas.G_2 layer = (compose.canvas.G_2) p0;
        switch (mode) {
            case 0:
                D2.k_2.f(layer, "$this$graphicsLayer");
                layer.u(state.layerValue());
                return p2.y_2.a;
            default:
                D2.k_2.f(layer, "$this$graphicsLayer");
                // The value from e() is cast to Number before floatValue(), so any boxed numeric
                // type held there is accepted.
                layer.u(((Number) state.animatedLayerValue.e()).floatValue());
                return p2.y_2.a;
        }
    }
}
