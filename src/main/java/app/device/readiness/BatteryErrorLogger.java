/*
 * Function object used as the error callback of the battery-level read in HapticDeviceController.
 * It logs the throwable through Timber, with text built by CommonUtils.appendLocalizedMessage from
 * a fixed prefix, and returns Unit.
 */
package app.device.readiness;

import app.util.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class BatteryErrorLogger extends Lambda implements Function1 {
   /**
    * Single stateless instance, created once in the static block and shared by every battery read.
    */
   public static final BatteryErrorLogger INSTANCE;

   public final void logError(@NotNull Throwable it) {
      Timber.e(CommonUtils.appendLocalizedMessage(it, new StringBuilder().append("Exception while reading battery characteristic ")));
   }

   @Override
   public Object invoke(Object error) {
      this.logError((Throwable) error);
      return Unit.INSTANCE;
   }

   public BatteryErrorLogger() {
      super(1);
   }

   static {
      BatteryErrorLogger instance = new BatteryErrorLogger();
      INSTANCE = instance;
   }
}
