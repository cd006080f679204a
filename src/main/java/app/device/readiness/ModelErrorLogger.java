/*
 * Error callback for the device-information read chain in HapticDeviceController. It logs the
 * throwable through Timber and returns Unit.
 */
package app.device.readiness;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class ModelErrorLogger extends Lambda implements Function1 {
   /**
    * Stateless shared instance, so one object serves every read chain.
    */
   public static final ModelErrorLogger INSTANCE;

   public final void logError(@NotNull Throwable it) {
      Timber.e(it);
   }

   @Override
   public Object invoke(Object error) {
      this.logError((Throwable) error);
      return Unit.INSTANCE;
   }

   public ModelErrorLogger() {
      super(1);
   }

   static {
      ModelErrorLogger instance = new ModelErrorLogger();
      INSTANCE = instance;
   }
}
