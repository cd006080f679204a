package app.account.settings;

import androidx.lifecycle.LiveData;

import app.device.readiness.HapticDeviceController;

import q.c.a.e_2;

/**
 * Maps the selected device to its live device info.
 */
public final class DeviceInfoSource<I, O> implements f.d.a.d.a {
   @Override
   @e_2
   public final LiveData e(Object o) {
      return ((HapticDeviceController) o).getDeviceInfoLive();
   }
}
