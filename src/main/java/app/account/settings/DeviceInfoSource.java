/*
 * switchMap function for DeviceInfoViewModel that maps the selected HapticDeviceController to its
 * live device info.
 */
package app.account.settings;

import androidx.lifecycle.LiveData;

import app.device.readiness.HapticDeviceController;

import org.jetbrains.annotations.NotNull;

public final class DeviceInfoSource<I, O> implements androidx.arch.core.util.Function {
   @Override
   @NotNull
   public final LiveData apply(Object o) {
      return ((HapticDeviceController) o).getDeviceInfoLive();
   }
}
