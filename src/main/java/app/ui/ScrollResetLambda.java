/*
 * Coroutine body that jumps a GridState to a given item index with zero offset.
 * ScrollStateAdapter.scrollToItem hands it to GridState.scroll. invoke builds a copy via create
 * and runs invokeSuspend at once, so the jump completes inside that call.
 */
package app.ui;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import gestures.ScrollContext;

import kotlin.jvm.functions.Function2;

import node.LayoutTarget;

import kotlin.ResultKt;

import state.IntState;

public final class ScrollResetLambda extends SuspendLambda implements Function2 {
  public final GridState state;
  public final int index;

  public ScrollResetLambda(GridState state, int index, Continuation completion) {
    super(2, completion);
    this.state = state;
    this.index = index;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new ScrollResetLambda(state, index, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows any failure carried in the resume value before touching state.
    ResultKt.throwOnFailure(result);
    GridState state = this.state;
    ScrollPosition position = state.scrollPosition;
    int current = ((IntState) position.index).get();
    int target = index;
    // The animator is reset only when the position really changes, that is, when the index differs
    // or the offset is nonzero.
    if (current != target || ((IntState) position.offset).get() != 0) {
      androidx.compose.foundation.lazy.layout.b_2 animator = state.animator;
      animator.e();
      animator.b = null;
      animator.c = -1;
    }
    // Requests the new position, forgets the last key, then asks for a remeasure if StateUpdater
    // has registered a LayoutTarget.
    position.request(target, 0);
    position.lastKey = null;
    LayoutTarget remeasurement = state.remeasurement;
    if (remeasurement != null) {
      remeasurement.remeasure();
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    ScrollResetLambda lambda = (ScrollResetLambda) create((ScrollContext) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }
}
