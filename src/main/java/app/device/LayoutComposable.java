/*
 * Replays a stored model, gap and content into one of two composables when k is called, with its
 * first argument cast to the composer. classId 0 renders ComposeHelper.ReorderableList, and every
 * other value renders CommonUtilsKt.ScreenContent.
 */
package app.device;

import app.camera.ScreenModel;
import app.camera.StateViewModel;
import app.compose.util.CommonUtilsKt;
import app.compose.util.ComposeHelper;
import app.portal.BaseModel;
import app.screen.SwitchAction;

/**
 * The model is cast to StateViewModel in classId 0 and to ScreenModel
 * otherwise, and content must be a SwitchAction in both branches.
 */
public final class LayoutComposable implements C2.e_2 {
  public final int classId;
  public final BaseModel model;
  public final float gap;
  public final C2.a content;

  /**
   * i4 is not stored.
   */
  public LayoutComposable(BaseModel model, float gap, C2.a content, int i4, int classId) {
    // The caller chooses classId, and any value other than 0 takes the ScreenContent branch, so a
    // model of the wrong type fails with a ClassCastException only when k runs.
    this.classId = classId;
    this.model = model;
    this.gap = gap;
    this.content = content;
  }

  @Override
  public final Object k(Object obj, Object obj2) {
    int classId = this.classId;
    T.o_2 composer = (T.o_2) obj;
    switch (classId) {
      case 0: {
        // Both branches ignore k's second argument and pass a flag value derived from the constant
        // 1, not from a stored changed mask.
        int flags = T.v.B(1);
        SwitchAction action = (SwitchAction) this.content;
        ComposeHelper.ReorderableList((StateViewModel) this.model, this.gap, action, composer, flags);
        return p2.y_2.a;
      }
      default: {
        int flags2 = T.v.B(1);
        SwitchAction action2 = (SwitchAction) this.content;
        CommonUtilsKt.ScreenContent((ScreenModel) this.model, this.gap, action2, composer, flags2);
        return p2.y_2.a;
      }
    }
  }
}
