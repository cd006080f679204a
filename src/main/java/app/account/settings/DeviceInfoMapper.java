/*
 * Map function for DeviceInfoViewModel that turns a DeviceInfo into DeviceInfoItem rows, each
 * holding a field, its label resource and its text.
 */
package app.account.settings;

import com.ixrira.app.R;
import com.ixrira.app.domain.coredevice.DeviceInfo;

import kotlin.collections.CollectionsKt;

public final class DeviceInfoMapper<I, O> implements androidx.arch.core.util.Function {
   @Override
   public final Object apply(Object o) {
      DeviceInfo info = (DeviceInfo) o;
      // The rows keep a fixed order: name, model, firmware, hardware, serial number; a null getter
      // value throws in the DeviceInfoItem constructor.
      return CollectionsKt.listOf(new DeviceInfoItem[]{new DeviceInfoItem(DeviceInfoField.NAME, R.string.core_device_info_name, info.getName()), new DeviceInfoItem(DeviceInfoField.MODEL, R.string.core_device_info_model, info.getModel()), new DeviceInfoItem(DeviceInfoField.FIRMWARE, R.string.core_device_info_firmware, info.getFirmware()), new DeviceInfoItem(DeviceInfoField.HARDWARE, R.string.core_device_info_hardware, info.getHardware()), new DeviceInfoItem(DeviceInfoField.SERIALNO, R.string.core_device_info_serial_No, info.getSerialNumber())});
   }
}
