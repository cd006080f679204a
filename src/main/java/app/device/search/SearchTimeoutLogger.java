package app.device.search;

import app.util.CommonUtils;

import j.b.x0.g_2;

/**
 * Shared instance that logs errors raised by the 8000 ms timeout timer.
 */
public final class SearchTimeoutLogger<T> implements g_2<Throwable> {
   public static final SearchTimeoutLogger INSTANCE = new SearchTimeoutLogger();

   @Override
   public final void e(Throwable it) {
      t.a.b.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Exception device search timeout ", it, "it")));
   }
}
