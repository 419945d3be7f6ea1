/*
 * Flow that collects its upstream through a new KeyedValueCollector built from this flow's
 * preference key and default value, so each collection gets its own collector. If the upstream
 * suspends, collect returns the suspension marker; otherwise it returns Unit, and the upstream's
 * own result is dropped.
 */
package videosettings;

import androidx.datastore.preferences.core.Preferences;
import flow.KeyedValueCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class KeyedFlow implements Flow {
   public final Flow upstream;
   public final Preferences.Key key;
   public final Object defaultValue;

   public KeyedFlow(Flow upstream, Preferences.Key key, Object defaultValue) {
      this.upstream = upstream;
      this.key = key;
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      collector = new KeyedValueCollector(collector, this.key, this.defaultValue);
      Object outcome = this.upstream.collect(collector, completion);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }
}
