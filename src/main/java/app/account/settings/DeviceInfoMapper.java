package app.account.settings;

import com.ixrira.app.R;
import com.ixrira.app.domain.coredevice.DeviceInfo;

import l.p2.x;

/**
 * Turns DeviceInfo into five rows in a fixed order, NAME through SERIALNO, each with its label
 * string.
 */
public final class DeviceInfoMapper<I, O> implements f.d.a.d.a {
   @Override
   public final Object e(Object o) {
      DeviceInfo info = (DeviceInfo) o;
      return x.L(new DeviceInfoItem[]{new DeviceInfoItem(DeviceInfoField.NAME, R.string.core_device_info_name, info.getName()), new DeviceInfoItem(DeviceInfoField.MODEL, R.string.core_device_info_model, info.getModel()), new DeviceInfoItem(DeviceInfoField.FIRMWARE, R.string.core_device_info_firmware, info.getFirmware()), new DeviceInfoItem(DeviceInfoField.HARDWARE, R.string.core_device_info_hardware, info.getHardware()), new DeviceInfoItem(DeviceInfoField.SERIALNO, R.string.core_device_info_serial_No, info.getSerialNumber())});
   }
}
