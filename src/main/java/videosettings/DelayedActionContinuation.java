/*
 * Frame for PlayerPreferenceUpdates.runDelayed, with fields for a flag, a time, a store and the
 * last result. On resume it records the value, flags the label and re-enters runDelayed with
 * false, 0 and this frame.
 */
package videosettings;

import core.ResultBox;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import store.PreferenceStore;

public final class DelayedActionContinuation extends ContinuationImpl {
   public boolean savedFlag;
   public long savedTime;
   public PreferenceStore store;
   public Object result;
   public int labelBits;

   public DelayedActionContinuation(ContinuationImpl completion) {
      super(completion);
   }

   @Override
      public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit tells the caller to resume from its saved state.
      this.labelBits |= Integer.MIN_VALUE;
      Object outcome = PlayerPreferenceUpdates.runDelayed(null, false, 0L, this);
      // A completed run comes back wrapped in ResultBox, and the suspension marker is returned
      // unwrapped.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
   }
}
