package videosettings;

import continuation.Continuation;
import core.UnitValue;
import coroutineimpl.SuspendBlock;
import functions.ComposableFunction2;
import keyvalue.EditablePreferences;
import results.ResultChecks;

/**
 * This edit block sets FAVOR_PERFORMANCE_SET to true. Running it again writes the same value.
 */
public final class SetFavorPerformanceAction extends SuspendBlock implements ComposableFunction2 {
   public Object preferences;

   /**
    * Arity 2 with no completion. Each invoke goes through create, which makes a separate instance.
    */
   public SetFavorPerformanceAction() {
      super(2, null);
   }

   public SetFavorPerformanceAction(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      SetFavorPerformanceAction action = (SetFavorPerformanceAction)this.create((EditablePreferences)preferences, (Continuation)completion);
      UnitValue unit = UnitValue.INSTANCE;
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
      // A failure carried in value is rethrown here, so nothing is written in that case.
      ResultChecks.throwOnFailure(value);
      ((EditablePreferences)this.preferences).set(PlayerPreferenceUpdates.FAVOR_PERFORMANCE_SET, Boolean.TRUE);
      return UnitValue.INSTANCE;
   }
}
