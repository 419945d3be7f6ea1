package videosettings;

import continuation.Continuation;
import core.ResultBox;
import coroutineimpl.ContinuationBase;
import functions.ComposableFunction1;
import intrinsics.CoroutineState;
import store.PreferenceStore;

/**
 * Keeps the store, action and savedInt alive across a suspension inside
 * PlayerPreferenceUpdates.apply.
 */
public final class ApplyContinuation extends ContinuationBase {
   public PreferenceStore store;
   public ComposableFunction1 action;
   public int savedInt;
   public Object result;
   public int labelBits;

   public ApplyContinuation(Continuation completion) {
      super(completion);
   }

   @Override
      public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit tells the caller to resume from its saved state.
      this.labelBits |= Integer.MIN_VALUE;
      // The null arguments defer to this saved state. A result that did not suspend is wrapped in
      // a ResultBox.
      Object outcome = PlayerPreferenceUpdates.apply(null, null, this);
      return outcome == CoroutineState.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
   }
}
