/*
 * Two callbacks chosen by classId, which each constructor fixes. Branch 0 receives a surface scope
 * and sets its b field to a VideoSurfaceSetup built from the view model and the three states.
 * Branch 1 fills a lazy column with three groups in order: seven fixed ShaderEffect rows, then two
 * edge-detection rows, then one row for each entry of the list held in listState at call time.
 */
package app.device;

import java.util.List;

import app.camera.UvcCameraViewModel;
import app.settings.ShaderEffect;
import app.ui2.CallbackRouter;
import app.ui2.ItemSelector;
import app.ui2.ListItemContent;
import app.ui2.StateItemContent;

public final class SurfaceLazyContent implements C2.c_2 {
  public final int classId;
  public final T.a0_2 videoState;
  public final T.a0_2 shaderState;
  // Holds the camera view model (classId 0) or the selection callback (classId 1).
  public final Object source;
  public final T.a0_2 listState;

  public SurfaceLazyContent(T.a0_2 videoState, T.a0_2 shaderState, C2.c_2 callback, T.a0_2 listState) {
    this.classId = 1;
    this.videoState = videoState;
    this.shaderState = shaderState;
    this.source = callback;
    this.listState = listState;
  }

  public SurfaceLazyContent(UvcCameraViewModel viewModel, T.a0_2 videoState, T.a0_2 shaderState, T.a0_2 listState) {
    this.classId = 0;
    this.source = viewModel;
    this.videoState = videoState;
    this.shaderState = shaderState;
    this.listState = listState;
  }

  @Override
  public final Object m(Object obj) {
    switch (this.classId) {
      case 0: {
        s.o_2 surfaceScope = (s.o_2) obj;
        D2.k_2.f(surfaceScope, "$this$AndroidExternalSurface");
        // Assigning b replaces whatever the scope held before, so only the last call's setup is
        // kept.
        surfaceScope.b = new VideoSurfaceSetup((UvcCameraViewModel) this.source, this.videoState, this.shaderState, this.listState, null);
        return p2.y_2.a;
      }
      default: {
        A.j_2 lazyColumn = (A.j_2) obj;
        D2.k_2.f(lazyColumn, "$this$LazyColumn");
        List list = q2.k_2.P(new ShaderEffect[]{ShaderEffect.NONE, ShaderEffect.SCANLINE, ShaderEffect.SCANLINE_CURVED,
            ShaderEffect.GRAYSCALE, ShaderEffect.SCANLINE_GRAYSCALE, ShaderEffect.FALSE_COLOR, ShaderEffect.ZEBRA});
        ItemSelector selector = new ItemSelector(1);
        int size = list.size();
        CallbackRouter keys = new CallbackRouter(4, selector, list);
        ItemContentType contentType = new ItemContentType(13, list);
        T.a0_2 videoState = this.videoState;
        T.a0_2 shaderState = this.shaderState;
        // The first group passes videoState before shaderState, with 1 as the last argument.
        StateItemContent content = new StateItemContent(list, videoState, shaderState, 1);
        lazyColumn.p(size, keys, contentType, new b0.e_2(-632812321, content, true));
        List list1 = q2.k_2.P(new ShaderEffect[]{ShaderEffect.EDGE_DETECTION, ShaderEffect.EDGE_DETECTION_MIX});
        ItemSelector selector1 = new ItemSelector(2);
        int size1 = list1.size();
        CallbackRouter keys1 = new CallbackRouter(5, selector1, list1);
        ItemContentType contentType1 = new ItemContentType(14, list1);
        // The cast is reached only in this branch; an object built with the view-model constructor
        // has classId 0 and never gets here.
        C2.c_2 callback = (C2.c_2) this.source;
        ListItemContent content1 = new ListItemContent(list1, callback, videoState, shaderState);
        lazyColumn.p(size1, keys1, contentType1, new b0.e_2(-632812321, content1, true));
        // listState is read when this callback runs, so the last group matches the list at that
        // moment, and a null value fails at value.size().
        List value = (List) this.listState.getValue();
        ItemSelector selector2 = new ItemSelector(3);
        int size2 = value.size();
        CallbackRouter keys2 = new CallbackRouter(3, selector2, value);
        ItemContentType contentType2 = new ItemContentType(12, value);
        // Unlike the first group, this passes shaderState before videoState and uses 0 as the last
        // argument.
        StateItemContent content2 = new StateItemContent(value, shaderState, videoState, 0);
        lazyColumn.p(size2, keys2, contentType2, new b0.e_2(-632812321, content2, true));
        return p2.y_2.a;
      }
    }
  }
}
