/*
 * Shared error callback for quick start refreshes; it logs a Timber error that CommonUtils builds
 * from a fixed message and the throwable.
 */
package app.goal;

import io.reactivex.functions.Consumer;

public final class RefreshErrorConsumer implements Consumer<Throwable> {
   public static final RefreshErrorConsumer instance = new RefreshErrorConsumer();

   @Override
   public final void accept(Throwable error) {
      timber.log.Timber.e(app.util.CommonUtils.appendLocalizedMessage(error, app.util.CommonUtils.buildErrorMessage("Exception while refreshing quick start meditations", error, "it")));
   }
}
