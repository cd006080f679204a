/*
 * Shows info for one chosen device. selectDevice records the controller and asks it to read its
 * info, and getDeviceInfoItems turns that controller's info LiveData into display rows.
 */
package app.account.settings;

import androidx.lifecycle.LiveData;

import app.device.readiness.HapticDeviceController;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DeviceInfoViewModel extends ViewModel {
   public final MutableLiveData<HapticDeviceController> selectedDevice = new MutableLiveData<>();

   @NotNull
   public final LiveData<List<DeviceInfoItem>> getDeviceInfoItems() {
      // Each call builds a new chain; switchMap drops the old device's LiveData when another
      // controller is selected.
      LiveData data = Transformations.switchMap(this.selectedDevice, new DeviceInfoSource<>());
      Intrinsics.checkExpressionValueIsNotNull(data, "Transformations.switchMap(this) { transform(it) }");
      LiveData items = Transformations.map(data, new DeviceInfoMapper<>());
      Intrinsics.checkExpressionValueIsNotNull(items, "Transformations.map(this) { transform(it) }");
      return items;
   }

   public final void selectDevice(@NotNull HapticDeviceController device) {
      Intrinsics.checkParameterIsNotNull(device, "device");
      // postValue allows a call from any thread, but the switch only happens when the post is
      // delivered on the main thread.
      this.selectedDevice.postValue(device);
      device.readDeviceInfo();
   }
}
