/*
 * RxJava error consumer that ignores the throwable, passed by HapticDeviceController to its
 * reconnect timer subscription.
 */
package app.device.readiness;

import io.reactivex.functions.Consumer;

public final class NoOpErrorHandler<T> implements Consumer<Throwable> {
   public static final NoOpErrorHandler<Object> INSTANCE;

   public final void accept(Throwable it) {
   }

   static {
      NoOpErrorHandler instance = new NoOpErrorHandler();
      INSTANCE = instance;
   }
}
