package videosettings;

import continuation.Continuation;
import core.UnitValue;
import flow.Flow;
import flow.FlowCollector;
import flow.KeyedValueCollector;
import intrinsics.CoroutineState;
import keyvalue.PreferenceKey;

/**
 * Each collect wraps the downstream collector in a new KeyedValueCollector built from key and
 * defaultValue.
 */
public final class KeyedFlow implements Flow {
   public final Flow upstream;
   public final PreferenceKey key;
   public final Object defaultValue;

   public KeyedFlow(Flow upstream, PreferenceKey key, Object defaultValue) {
      this.upstream = upstream;
      this.key = key;
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      collector = new KeyedValueCollector(collector, this.key, this.defaultValue);
      Object outcome = this.upstream.collect(collector, completion);
      // A suspended result is passed up unchanged. Any other result from upstream is replaced by
      // Unit.
      return outcome == CoroutineState.COROUTINE_SUSPENDED ? outcome : UnitValue.INSTANCE;
   }
}
