/*
 * Error handler for the 3500 ms threshold timer in DeviceSearchViewModel; it logs the throwable at
 * error level with a device-search prefix. The shared instance is created in the static block.
 */
package app.device.search;

import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

public final class SearchErrorLogger<T> implements Consumer<Throwable> {
   public static final SearchErrorLogger INSTANCE;

   @Override
   public final void accept(Throwable it) {
      timber.log.Timber.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Exception while searching for device ", it, "it")));
   }

   static {
      SearchErrorLogger logger = new SearchErrorLogger();
      INSTANCE = logger;
   }
}
