/*
 * Answers semantic scroll queries from a GridState's layout info and scroll position, and runs
 * scroll-to-item requests through GridState.scroll.
 */
package app.ui;

import kotlin.Unit;

import androidx.compose.foundation.MutatePriority;

import gestures.Axis;

import lazylayout.PendingScroll;
import lazylayout.SemanticState;
import lazylayout.StateSaver;

import semantics.GridInfo;

import state.IntState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScrollStateAdapter implements SemanticState {
  public final GridState state;

  public ScrollStateAdapter(GridState state) {
    this.state = state;
  }

  @Override
  public int getScrollOffset() {
    // Reads the packed viewport size: the low 32 bits for vertical orientation, the high 32 bits
    // otherwise. (1080 << 32) | 1920 gives 1920 when vertical.
    if (state.layoutInfo().orientation == Axis.Vertical) {
      return (int) (state.layoutInfo().viewportSize() & 0xffffffffL);
    } else {
      return (int) (state.layoutInfo().viewportSize() >> 32);
    }
  }

  @Override
  public float getScrollFraction() {
    // Combines index and offset as index * 500 + offset, so index 3 with offset 40 gives 1540.
    return ((IntState)state.scrollPosition.index).get() * 500 +
        ((IntState)state.scrollPosition.offset).get();
  }

  @Override
  public int getRemainingScroll() {
    // End offset minus start offset of the current layout.
    return -state.layoutInfo().startOffset + state.layoutInfo().endOffset;
  }

  @Override
  public GridInfo getMeasureConstraints() {
        return new GridInfo(-1, -1);
  }

  @Override
  public float getCurrentOffset() {
    int index = ((IntState) state.scrollPosition.index).get();
    int offset = ((IntState) state.scrollPosition.offset).get();
    // Same combination as getScrollFraction, plus 100 while forward scrolling is still possible.
    if (state.canScrollForward()) {
      return (float) (index * 500 + offset) + 100;
    }

    return index * 500 + offset;
  }

  @Override
  public Object scrollToItem(int index, PendingScroll continuation) {
    StateSaver saver = GridState.saver;
    GridState state = this.state;
    ScrollResetLambda block = new ScrollResetLambda(state, index, null);
    // Passes COROUTINE_SUSPENDED through when scroll suspends, and returns Unit otherwise.
    Object result = state.scroll(MutatePriority.Default, block, continuation);
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Unit unit = Unit.INSTANCE;
    if (result != suspended) {
      result = unit;
    }
    if (result == suspended) {
      return result;
    }
    return unit;
  }
}
