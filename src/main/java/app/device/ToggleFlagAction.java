package app.device;

import java.util.Map;

import app.ui.helpers.ComposeHelpers;

public final class ToggleFlagAction implements C2.a {
  public final int classId;
  public final T.a0_2 primaryState;
  public final T.a0_2 secondaryState;
  public final T.a0_2 tertiaryState;

  public ToggleFlagAction(T.a0_2 d1Var, T.a0_2 d1Var2, T.a0_2 d1Var3, int i4) {
    this.classId = i4;
    this.primaryState = d1Var;
    this.secondaryState = d1Var2;
    this.tertiaryState = d1Var3;
  }

  @Override
  public final Object a() {
    switch (this.classId) {
      // Each call changes at most one state. primary is cleared first, then secondary, and
      // tertiary is toggled only when both are already false.
      case 0:
        T.a0_2 d1Var = this.primaryState;
        if (((Boolean) d1Var.getValue()).booleanValue()) {
          d1Var.setValue(Boolean.FALSE);
        } else {
          T.a0_2 d1Var2 = this.secondaryState;
          if (ComposeHelpers.getBooleanState(d1Var2)) {
            d1Var2.setValue(Boolean.FALSE);
          } else {
            T.a0_2 d1Var3 = this.tertiaryState;
            d1Var3.setValue(Boolean.valueOf(!((Boolean) d1Var3.getValue()).booleanValue()));
          }
        }
        return p2.y_2.a;
      // The flags change only when the map is non-empty. For an empty map this does nothing.
      default:
        if (!((Map) this.primaryState.getValue()).isEmpty()) {
          ComposeHelpers.setBooleanState(this.secondaryState, false);
          this.tertiaryState.setValue(Boolean.TRUE);
        }
        return p2.y_2.a;
    }
  }
}
