package app.account.settings;

import app.util.CommonUtils;

import j.b.x0.g_2;

/**
 * Logs a failed notifications-enabled account update with a generic prefix.
 */
public final class PreferenceErrorLogger<T> implements g_2<Throwable> {
   public static final PreferenceErrorLogger INSTANCE = new PreferenceErrorLogger();

   @Override
   public final void e(Throwable it) {
      t.a.b.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Exception ", it, "it")));
   }
}
