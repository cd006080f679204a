package app.account.settings;

import app.meditation.entity.UserProfile;

/**
 * Returns the profile's preferences, which may be null.
 */
public final class UserPreferencesMapper<I, O> implements f.d.a.d.a {
   @Override
   public final Object e(Object o) {
      return ((UserProfile) o).getPreferences();
   }
}
