package videosettings;

import continuation.Continuation;
import core.UnitValue;
import coroutineimpl.SuspendBlock;
import functions.ComposableFunction2;
import keyvalue.EditablePreferences;
import keyvalue.PreferenceKey;
import results.ResultChecks;

/**
 * This edit block adds one to the REMEMBER_CONFIGURATION_COUNT counter each time it runs.
 */
public final class IncrementRememberConfigurationAction extends SuspendBlock implements ComposableFunction2 {
   public Object preferences;

   public IncrementRememberConfigurationAction() {
      super(2, null);
   }

   public IncrementRememberConfigurationAction(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      IncrementRememberConfigurationAction action = (IncrementRememberConfigurationAction)this.create((EditablePreferences)preferences, (Continuation)completion);
      UnitValue unit = UnitValue.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object preferences, Continuation completion) {
      IncrementRememberConfigurationAction action = new IncrementRememberConfigurationAction(2, completion);
      action.preferences = preferences;
      return action;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      ResultChecks.throwOnFailure(value);
      EditablePreferences preferences = (EditablePreferences)this.preferences;
      PreferenceKey key = PlayerPreferenceUpdates.REMEMBER_CONFIGURATION_COUNT;
      // The cast fails if anything other than an Integer is stored under this key.
      Integer current = (Integer)preferences.get(key);
      int count;
      // A missing key counts as 0, so the first run stores 1.
      if (current != null) {
         count = current.intValue();
      } else {
         count = 0;
      }

      // There is no upper bound. At Integer.MAX_VALUE this wraps to Integer.MIN_VALUE.
      count = count + 1;
      preferences.set(key, new Integer(count));
      return UnitValue.INSTANCE;
   }
}
