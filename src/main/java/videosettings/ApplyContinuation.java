/*
 * Frame for PlayerPreferenceUpdates.apply, with fields where it can keep a store, an action and an
 * int across a pause. On resume it records the value, flags the label and calls apply again with
 * two nulls and this frame.
 */
package videosettings;

import core.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import store.PreferenceStore;

public final class ApplyContinuation extends ContinuationImpl {
   public PreferenceStore store;
   public Function1 action;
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
      Object outcome = PlayerPreferenceUpdates.apply(null, null, this);
      // A finished run is wrapped in ResultBox, while the suspension marker is passed back
      // unwrapped.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
   }
}
