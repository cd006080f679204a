/*
 * Error handler for the 8000 ms timeout timer in DeviceSearchViewModel; it logs the throwable at
 * error level with a search-timeout prefix.
 */
package app.device.search;

import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

public final class SearchTimeoutLogger<T> implements Consumer<Throwable> {
   public static final SearchTimeoutLogger INSTANCE = new SearchTimeoutLogger();

   @Override
   public final void accept(Throwable it) {
      timber.log.Timber.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Exception device search timeout ", it, "it")));
   }
}
