/*
 * Sets secondState to true after resetting firstState in the way classId selects: 0 writes false,
 * 1 writes null, and any other value goes through ComposeHelpers.setBooleanState with false.
 */
package app.device;

import app.ui.helpers.ComposeHelpers;

public final class ResetStateAction implements C2.a {
  public final int classId;
  public final T.a0_2 firstState;
  public final T.a0_2 secondState;

  public ResetStateAction(T.a0_2 firstState, T.a0_2 secondState, int classId) {
    this.classId = classId;
    this.firstState = firstState;
    this.secondState = secondState;
  }

  @Override
  public final Object a() {
    switch (this.classId) {
      case 0:
        this.firstState.setValue(Boolean.FALSE);
        this.secondState.setValue(Boolean.TRUE);
        return p2.y_2.a;
      case 1:
        this.firstState.setValue(null);
        this.secondState.setValue(Boolean.TRUE);
        return p2.y_2.a;
      default:
        ComposeHelpers.setBooleanState(this.firstState, false);
        this.secondState.setValue(Boolean.TRUE);
        return p2.y_2.a;
    }
  }
}
