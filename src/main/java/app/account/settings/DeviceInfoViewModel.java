package app.account.settings;

import androidx.lifecycle.LiveData;

import app.device.readiness.HapticDeviceController;

import f.u.h0;
import f.u.s0;
import f.u.u0;

import java.util.List;

import l.z2.u.j0;

import q.c.a.e_2;

public final class DeviceInfoViewModel extends u0 {
   public final h0<HapticDeviceController> selectedDevice = new h0<>();

   /**
    * Each call builds a new chain. Rows follow the selected device's info and are mapped by
    * DeviceInfoMapper.
    */
   @e_2
   public final LiveData<List<DeviceInfoItem>> getDeviceInfoItems() {
      LiveData data = s0.c(this.selectedDevice, new DeviceInfoSource<>());
      j0.h(data, "Transformations.switchMap(this) { transform(it) }");
      LiveData items = s0.b(data, new DeviceInfoMapper<>());
      j0.h(items, "Transformations.map(this) { transform(it) }");
      return items;
   }

   /**
    * The device is published before it is asked to read its info, so the chain is already on this
    * device.
    */
   public final void selectDevice(@e_2 HapticDeviceController device) {
      j0.q(device, "device");
      this.selectedDevice.m(device);
      device.readDeviceInfo();
   }
}
