/*
 * Stores the given LayoutTarget on the GridState, where drag scrolling and ScrollResetLambda call
 * remeasure on it.
 */
package app.ui;

import measure.RemeasureListener;

import node.LayoutTarget;

public final class StateUpdater implements RemeasureListener {
  public final GridState state;

  public StateUpdater(GridState state) {
    this.state = state;
  }

  @Override
  public final void setLayoutInfo(LayoutTarget remeasurement) {
    state.remeasurement = remeasurement;
  }
}
