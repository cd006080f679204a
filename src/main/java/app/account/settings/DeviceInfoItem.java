/*
 * One display row of device info: which field it is, the string resource id of its label, and its
 * text. DeviceInfoMapper builds five of them, and the constructor throws on a null field or value.
 */
package app.account.settings;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DeviceInfoItem {
   @NotNull
   public final DeviceInfoField field;
   public final int labelResId;
   @NotNull
   public final String value;

   @NotNull
   public final DeviceInfoField getField() {
      return this.field;
   }

   public final int getLabelResId() {
      return this.labelResId;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }

   public DeviceInfoItem(@NotNull DeviceInfoField field, int labelResId, @NotNull String value) {
      Intrinsics.checkParameterIsNotNull(field, "field");
      Intrinsics.checkParameterIsNotNull(value, "value");
      this.field = field;
      this.labelResId = labelResId;
      this.value = value;
   }
}
