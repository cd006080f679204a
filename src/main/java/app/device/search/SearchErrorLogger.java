package app.device.search;

import app.util.CommonUtils;

import j.b.x0.g_2;

/**
 * Shared instance that logs errors raised by the 3500 ms threshold timer in stopPairing.
 */
public final class SearchErrorLogger<T> implements g_2<Throwable> {
   public static final SearchErrorLogger INSTANCE;

   @Override
   public final void e(Throwable it) {
      t.a.b.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Exception while searching for device ", it, "it")));
   }

   static {
      SearchErrorLogger logger = new SearchErrorLogger();
      INSTANCE = logger;
   }
}
