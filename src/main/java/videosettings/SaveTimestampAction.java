/*
 * Suspend lambda that writes the current time into PlayerPreferenceUpdates.SAVED_TIMESTAMP in a
 * MutablePreferences, replacing any earlier value. invoke makes a fresh instance through create,
 * which keeps the preferences, runs that instance's body once and returns Unit. The body does not
 * suspend.
 */
package videosettings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveTimestampAction extends SuspendLambda implements Function2 {
   public Object preferences;

   public SaveTimestampAction(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      SaveTimestampAction action = (SaveTimestampAction)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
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
      // A failed Result passed in is rethrown before anything is written.
      ResultKt.throwOnFailure(value);
      MutablePreferences preferences = (MutablePreferences)this.preferences;
      Preferences.Key key = PlayerPreferenceUpdates.SAVED_TIMESTAMP;
      // Wall-clock milliseconds since the epoch, so the stored value moves if the device clock is
      // changed.
      long now = System.currentTimeMillis();
      preferences.set(key, new Long(now));
      return Unit.INSTANCE;
   }
}
