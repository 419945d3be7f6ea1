/*
 * Suspend lambda that marks PlayerPreferenceUpdates.FAVOR_PERFORMANCE_SET as true in a
 * MutablePreferences. create builds a new instance holding the preferences, and invoke runs that
 * instance's body at once and returns Unit, ignoring the body's own result. The body never
 * suspends.
 */
package videosettings;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetFavorPerformanceAction extends SuspendLambda implements Function2 {
   public Object preferences;

   public SetFavorPerformanceAction() {
      super(2, null);
   }

   public SetFavorPerformanceAction(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      SetFavorPerformanceAction action = (SetFavorPerformanceAction)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object preferences, Continuation completion) {
      SetFavorPerformanceAction action = new SetFavorPerformanceAction(2, completion);
      action.preferences = preferences;
      return action;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // A failed Result passed in is rethrown here. Otherwise the next line sets the flag to true,
      // overwriting any earlier value, so repeated runs leave the same state.
      ResultKt.throwOnFailure(value);
      ((MutablePreferences)this.preferences).set(PlayerPreferenceUpdates.FAVOR_PERFORMANCE_SET, Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
