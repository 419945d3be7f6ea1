/*
 * Two actions driven by state and chosen by classId. Branch 0 checks the states in turn. A true
 * primaryState becomes false; failing that, a true secondaryState becomes false. Only when both
 * are false does tertiaryState flip. Branch 1 reads primaryState as a map, and when it is
 * non-empty it clears secondaryState and sets tertiaryState to true.
 */
package app.device;

import java.util.Map;

import app.ui.helpers.ComposeHelpers;

public final class ToggleFlagAction implements C2.a {
  public final int classId;
  public final T.a0_2 primaryState;
  public final T.a0_2 secondaryState;
  public final T.a0_2 tertiaryState;

  public ToggleFlagAction(T.a0_2 primaryState, T.a0_2 secondaryState, T.a0_2 tertiaryState, int classId) {
    this.classId = classId;
    this.primaryState = primaryState;
    this.secondaryState = secondaryState;
    this.tertiaryState = tertiaryState;
  }

  @Override
  public final Object a() {
    switch (this.classId) {
      case 0:
        if (((Boolean) primaryState.getValue()).booleanValue()) {
          primaryState.setValue(Boolean.FALSE);
        } else {
          if (ComposeHelpers.getBooleanState(secondaryState)) {
            secondaryState.setValue(Boolean.FALSE);
          } else {
            tertiaryState.setValue(Boolean.valueOf(!((Boolean) tertiaryState.getValue()).booleanValue()));
          }
        }
        return p2.y_2.a;
      default:
        // Branch 1 needs primaryState to hold a Map; when the map is empty, neither state changes.
        if (!((Map) this.primaryState.getValue()).isEmpty()) {
          ComposeHelpers.setBooleanState(this.secondaryState, false);
          this.tertiaryState.setValue(Boolean.TRUE);
        }
        return p2.y_2.a;
    }
  }
}
