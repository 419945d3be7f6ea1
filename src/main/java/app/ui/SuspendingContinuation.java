/*
 * Continuation frame for GridState.scroll whose fields hold that call's saved values.
 * invokeSuspend records the result, sets the sign bit of suspendState, and calls scroll again with
 * itself as the continuation and null priority and block.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.foundation.MutatePriority;

import kotlin.jvm.functions.Function2;

public final class SuspendingContinuation extends ContinuationImpl {
  public final GridState state;

  public GridState owner;
  public MutatePriority mutatePriority;
  public Function2 block;
  public int suspendState;
  public Object pendingValue;

  public SuspendingContinuation(GridState state, ContinuationImpl parent) {
    super(parent);
    this.state = state;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.pendingValue = result;
    this.suspendState |= Integer.MIN_VALUE;
    return state.scroll(null, null, this);
  }
}
