/*
 * Error callback for characteristic writes made by HapticDeviceController.writeBytes. It logs the
 * throwable through Timber and returns Unit, so a failed write is only logged.
 */
package app.device.readiness;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class WriteErrorLogger extends Lambda implements Function1 {
   /**
    * Stateless shared instance used for every write.
    */
   public static final WriteErrorLogger INSTANCE;

   public final void logError(@NotNull Throwable it) {
      Timber.e(it);
   }

   @Override
   public Object invoke(Object error) {
      this.logError((Throwable) error);
      return Unit.INSTANCE;
   }

   public WriteErrorLogger() {
      super(1);
   }

   static {
      WriteErrorLogger instance = new WriteErrorLogger();
      INSTANCE = instance;
   }
}
