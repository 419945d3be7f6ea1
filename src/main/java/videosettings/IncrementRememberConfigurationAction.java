/*
 * Suspend lambda that raises the count under PlayerPreferenceUpdates.REMEMBER_CONFIGURATION_COUNT
 * by one in a MutablePreferences. create makes a new instance that holds the preferences, and
 * invoke runs that instance's body right away and hands back Unit. The body never suspends, and
 * the value it returns is dropped.
 */
package videosettings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IncrementRememberConfigurationAction extends SuspendLambda implements Function2 {
   public Object preferences;

   public IncrementRememberConfigurationAction() {
      super(2, null);
   }

   public IncrementRememberConfigurationAction(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      IncrementRememberConfigurationAction action = (IncrementRememberConfigurationAction)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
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
      // A failed Result passed in is rethrown here, so nothing is written.
      ResultKt.throwOnFailure(value);
      MutablePreferences preferences = (MutablePreferences)this.preferences;
      Preferences.Key key = PlayerPreferenceUpdates.REMEMBER_CONFIGURATION_COUNT;
      Integer current = (Integer)preferences.get(key);
      int count;
      if (current != null) {
         count = current.intValue();
      } else {
         // When nothing is stored yet the count starts at 0, so the stored value becomes 1; an
         // existing 2 becomes 3.
         count = 0;
      }

      // Overflows silently: Integer.MAX_VALUE turns into Integer.MIN_VALUE.
      count = count + 1;
      preferences.set(key, new Integer(count));
      return Unit.INSTANCE;
   }
}
