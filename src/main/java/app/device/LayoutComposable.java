package app.device;

import app.camera.ScreenModel;
import app.camera.StateViewModel;
import app.compose.util.CommonUtilsKt;
import app.compose.util.ComposeHelper;
import app.portal.BaseModel;
import app.screen.SwitchAction;

/**
 * The modifier field holds a model. It is cast to StateViewModel in classId 0 and to ScreenModel
 * otherwise, and content must be a SwitchAction in both branches.
 */
public final class LayoutComposable implements C2.e_2 {
  public final int classId;
  public final BaseModel modifier;
  public final float gap;
  public final C2.a content;

  /**
   * i4 is not stored; classId comes from i5.
   */
  public LayoutComposable(BaseModel model, float f4, C2.a aVar, int i4, int i5) {
    this.classId = i5;
    this.modifier = model;
    this.gap = f4;
    this.content = aVar;
  }

  @Override
  public final Object k(Object obj, Object obj2) {
    int classId = this.classId;
    T.o_2 rVar = (T.o_2) obj;
    switch (classId) {
      case 0: {
        int flags = T.v.B(1);
        SwitchAction action = (SwitchAction) this.content;
        ComposeHelper.ReorderableList((StateViewModel) this.modifier, this.gap, action, rVar, flags);
        return p2.y_2.a;
      }
      default: {
        int flags2 = T.v.B(1);
        SwitchAction action2 = (SwitchAction) this.content;
        CommonUtilsKt.ScreenContent((ScreenModel) this.modifier, this.gap, action2, rVar, flags2);
        return p2.y_2.a;
      }
    }
  }
}
