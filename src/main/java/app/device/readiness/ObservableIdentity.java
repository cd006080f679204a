/*
 * Returns its argument unchanged. HapticDeviceController.connect uses it with flatMap to flatten
 * the stream of notification observables into one stream of incoming byte arrays.
 */
package app.device.readiness;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

public final class ObservableIdentity<T, R> implements Function<Observable<byte[]>, Observable<byte[]>> {
   public static final ObservableIdentity<Object, Object> INSTANCE;

   @NotNull
   public final Observable<byte[]> apply(@NotNull Observable<byte[]> it) {
      return it;
   }

   static {
      ObservableIdentity instance = new ObservableIdentity();
      INSTANCE = instance;
   }
}
