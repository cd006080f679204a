/*
 * Map function that returns a UserProfile's preferences, possibly null;
 * UserPreferencesViewModel.preferences is built with it.
 */
package app.account.settings;

import app.meditation.entity.UserProfile;

public final class UserPreferencesMapper<I, O> implements androidx.arch.core.util.Function {
   @Override
   public final Object apply(Object o) {
      return ((UserProfile) o).getPreferences();
   }
}
