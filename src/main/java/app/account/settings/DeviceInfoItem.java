package app.account.settings;

import l.z2.u.j0;

import q.c.a.e_2;

/**
 * One device info row: field key, label string resource and shown value, all final and set once.
 */
public final class DeviceInfoItem {
   @e_2
   public final DeviceInfoField field;
   public final int labelResId;
   @e_2
   public final String value;

   @e_2
   public final DeviceInfoField getField() {
      return this.field;
   }

   public final int getLabelResId() {
      return this.labelResId;
   }

   @e_2
   public final String getValue() {
      return this.value;
   }

   public DeviceInfoItem(@e_2 DeviceInfoField field, int labelResId, @e_2 String value) {
      j0.q(field, "field");
      j0.q(value, "value");
      this.field = field;
      this.labelResId = labelResId;
      this.value = value;
   }
}
