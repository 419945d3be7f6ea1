/*
 * On a graphics layer, passes twice the layer's c() value to its l() when $cropping is true, and 0
 * otherwise.
 */
package app.device;

public final class GraphicsLayerScale implements C2.c_2 {
  public final boolean $cropping;

  public GraphicsLayerScale(boolean z4) {
    this.$cropping = z4;
  }

  @Override
  public final Object m(Object obj) {
    compose.canvas.G_2 graphicsLayer = (compose.canvas.G_2) obj;
    D2.k_2.f(graphicsLayer, "$this$graphicsLayer");
    graphicsLayer.l(this.$cropping ? graphicsLayer.c() * 2 : 0.0f);
    return p2.y_2.a;
  }
}
