/*
 * Error handler for the notification and lighting updates in UserPreferencesViewModel; it logs the
 * throwable at error level through Timber with an "Exception " prefix.
 */
package app.account.settings;

import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

public final class PreferenceErrorLogger<T> implements Consumer<Throwable> {
   public static final PreferenceErrorLogger INSTANCE = new PreferenceErrorLogger();

   @Override
   public final void accept(Throwable it) {
      timber.log.Timber.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Exception ", it, "it")));
   }
}
