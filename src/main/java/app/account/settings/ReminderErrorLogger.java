package app.account.settings;

import app.util.CommonUtils;

import j.b.x0.g_2;

/**
 * Logs a failed reminder-enabled account update, with the same message as PreferenceErrorLogger.
 */
public final class ReminderErrorLogger<T> implements g_2<Throwable> {
   public static final ReminderErrorLogger INSTANCE = new ReminderErrorLogger();

   @Override
   public final void e(Throwable it) {
      t.a.b.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Exception ", it, "it")));
   }
}
