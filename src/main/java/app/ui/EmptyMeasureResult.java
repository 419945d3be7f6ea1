/*
 * Layout result with zero width and height, an empty alignment-line map and no placement work;
 * DefaultStateHolder uses it for its default state.
 */
package app.ui;

import empty.NoEntries;

import measure.LayoutResult;

import java.util.Map;

public final class EmptyMeasureResult implements LayoutResult {
  @Override
  public final Map getAlignmentLines() {
    return NoEntries.INSTANCE;
  }

  @Override
  public final void onPlacementComplete() {}

  @Override
  public final int getWidth() {
    return 0;
  }

  @Override
  public final int getHeight() {
    return 0;
  }
}
