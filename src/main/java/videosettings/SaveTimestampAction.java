package videosettings;

import continuation.Continuation;
import core.UnitValue;
import coroutineimpl.SuspendBlock;
import functions.ComposableFunction2;
import keyvalue.EditablePreferences;
import keyvalue.PreferenceKey;
import results.ResultChecks;

/**
 * This edit block writes the current wall-clock time, in milliseconds, under SAVED_TIMESTAMP.
 */
public final class SaveTimestampAction extends SuspendBlock implements ComposableFunction2 {
   public Object preferences;

   public SaveTimestampAction(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      // Each call builds a fresh copy bound to these preferences and runs it at once. It never
      // suspends and always returns Unit.
      SaveTimestampAction action = (SaveTimestampAction)this.create((EditablePreferences)preferences, (Continuation)completion);
      UnitValue unit = UnitValue.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object preferences, Continuation completion) {
      SaveTimestampAction action = new SaveTimestampAction(2, completion);
      action.preferences = preferences;
      return action;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      ResultChecks.throwOnFailure(value);
      EditablePreferences preferences = (EditablePreferences)this.preferences;
      PreferenceKey key = PlayerPreferenceUpdates.SAVED_TIMESTAMP;
      // This is wall-clock time, so a changed device clock can store an earlier value than the
      // previous one.
      long now = System.currentTimeMillis();
      preferences.set(key, new Long(now));
      return UnitValue.INSTANCE;
   }
}
