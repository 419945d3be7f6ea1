/*
 * One-argument callback whose branch is picked by `kind`. `payload` is the object the branch works
 * on, and `offset` is an integer that every branch uses as an index, count base or shift.
 */
package app.ui;

import kotlin.Unit;

import focus.FocusTarget;

import kotlin.jvm.internal.Lambda;
import functions.Ref;

import kotlin.jvm.functions.Function1;

import lazylayout.PrefetchScope;

import measure.Placeable;
import measure.PlacementScope;

import snapshot.SnapshotFrame;
import snapshot.Snapshots;

import java.util.Collection;
import java.util.List;

public final class IndexedLambda extends Lambda implements Function1 {
  public final int kind;
  public final Object payload;
  public final int offset;

  public IndexedLambda(int offset, int kind, Object payload) {
    super(1);
    this.kind = kind;
    this.payload = payload;
    this.offset = offset;
  }

  /**
   * Builds the list-insertion branch, which inserts `source` at index `offset`.
   */
  public IndexedLambda(int offset, Collection source) {
    super(1);
    kind = 2;
    this.offset = offset;
    payload = source;
  }

  @Override
  public final Object invoke(Object scope) {
    switch (kind) {
      case 0: {
    // Schedules prefetch for exactly two indices, offset and offset + 1; for example, offset 7
    // schedules 7 and 8.
    PrefetchScope prefetchScope = (PrefetchScope) scope;

    GridConfig config = ((GridState) payload).config;
    // Enter and immediately restore the current snapshot
    SnapshotFrame frame = Snapshots.current();
    Function1 readObserver = frame != null ? frame.readObserver() : null;
    Snapshots.restore(frame, Snapshots.enter(frame), readObserver);
    int n = 0;
    while (true) {
      config.getClass();
      if (n >= 2) {
        return Unit.INSTANCE;
      }
      prefetchScope.schedule(offset + n);
      n++;
    }
      }
      case 1: {
    PlacementScope placementScope = (PlacementScope) scope;
    // Places the payload shifted left by offset at y 0; offset 30 puts it at x -30.
    int x = -offset;
    PlacementScope.placeAt(placementScope, (Placeable) payload, x, 0);
    return Unit.INSTANCE;
      }
      case 2: {
        // Inserts the payload collection into the list starting at index offset, and returns
        // whether the list changed.
        List list = (List) scope;
        return list.addAll(offset, (Collection) payload);
      }
      default: {
        FocusTarget focusTarget = (FocusTarget) scope;

        // Passes offset to moveFocus, and records the outcome in the Ref as well as returning it.
        boolean result = focusTarget.moveFocus(offset);
        ((Ref)payload).value = result;
        return result;
      }
    }
  }
}
