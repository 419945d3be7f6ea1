/*
 * Continuation for resuming IndexedTargetCollector.emit. It records the incoming value, marks the
 * label, and re-enters emit on the held collector with null and itself, returning emit's result.
 */
package videosettings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RelayContinuationO extends ContinuationImpl {
   public Object result;
   public int labelBits;
   public final IndexedTargetCollector target;

   public RelayContinuationO(IndexedTargetCollector collector, Continuation completion) {
      super(completion);
      this.target = collector;
   }

   @Override
      public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit tells the collector to resume from its saved state.
      this.labelBits |= Integer.MIN_VALUE;
      return this.target.emit(null, this);
   }
}
