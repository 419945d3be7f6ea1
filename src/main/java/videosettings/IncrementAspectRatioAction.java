/*
 * Suspend lambda that adds one to the integer stored under
 * PlayerPreferenceUpdates.ASPECT_RATIO_COUNT in a MutablePreferences. invoke builds a fresh
 * instance through create, which keeps the preferences, and then runs the body once. The body does
 * not suspend, so invoke returns Unit and ignores the body's result.
 */
package videosettings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IncrementAspectRatioAction extends SuspendLambda implements Function2 {
   public Object preferences;

   public IncrementAspectRatioAction() {
      super(2, null);
   }

   public IncrementAspectRatioAction(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      IncrementAspectRatioAction action = (IncrementAspectRatioAction)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object preferences, Continuation completion) {
      IncrementAspectRatioAction action = new IncrementAspectRatioAction(2, completion);
      action.preferences = preferences;
      return action;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // If the value passed in is a failed Result, it is rethrown before the count is read.
      ResultKt.throwOnFailure(value);
      MutablePreferences preferences = (MutablePreferences)this.preferences;
      Preferences.Key key = PlayerPreferenceUpdates.ASPECT_RATIO_COUNT;
      Integer current = (Integer)preferences.get(key);
      int count;
      if (current != null) {
         count = current.intValue();
      } else {
         // A missing key counts as 0, so the first run stores 1; a stored 4 becomes 5.
         count = 0;
      }

      // At Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE.
      count = count + 1;
      preferences.set(key, new Integer(count));
      return Unit.INSTANCE;
   }
}
