/*
 * Flow that wraps each downstream collector in an IndexedCollector tagged from this transform's
 * index, then collects the upstream through that wrapper. Indices 0 to 7 are used as the tag
 * directly, and any other value is tagged 8. If the upstream suspends, the suspension marker goes
 * back to the caller; otherwise collect returns Unit.
 */
package videosettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlowTransform implements Flow {
   /**
    * Picks the tag passed to IndexedCollector; only 0 to 8 ever reach it.
    */
   public final int index;
   public final Flow upstream;

   public IndexedFlowTransform(Flow upstream, int index) {
      this.index = index;
      this.upstream = upstream;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      Object outcome;
      // The branches differ only in the tag. Index 3 builds IndexedCollector(collector, 3), while
      // index 12 or -1 falls to default and builds tag 8.
      switch(this.index) {
         case 0:
            collector = new IndexedCollector(collector, 0);
            outcome = this.upstream.collect(collector, completion);
            // The marker is returned at once so the upstream can suspend; the caller's completion
            // carries on from there.
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return outcome;
            }
            break;
         case 1:
            collector = new IndexedCollector(collector, 1);
            outcome = this.upstream.collect(collector, completion);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return outcome;
            }
            break;
         case 2:
            collector = new IndexedCollector(collector, 2);
            outcome = this.upstream.collect(collector, completion);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return outcome;
            }
            break;
         case 3:
            collector = new IndexedCollector(collector, 3);
            outcome = this.upstream.collect(collector, completion);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return outcome;
            }
            break;
         case 4:
            collector = new IndexedCollector(collector, 4);
            outcome = this.upstream.collect(collector, completion);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return outcome;
            }
            break;
         case 5:
            collector = new IndexedCollector(collector, 5);
            outcome = this.upstream.collect(collector, completion);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return outcome;
            }
            break;
         case 6:
            collector = new IndexedCollector(collector, 6);
            outcome = this.upstream.collect(collector, completion);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return outcome;
            }
            break;
         case 7:
            collector = new IndexedCollector(collector, 7);
            outcome = this.upstream.collect(collector, completion);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return outcome;
            }
            break;
         // Catches every index outside 0 to 7, negatives included, so an unexpected index still
         // collects, with tag 8.
         default:
            collector = new IndexedCollector(collector, 8);
            outcome = this.upstream.collect(collector, completion);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return outcome;
            }
      }

      // Reached only when the upstream finished without suspending; the value it returned is
      // replaced by Unit.
      return Unit.INSTANCE;
   }
}
