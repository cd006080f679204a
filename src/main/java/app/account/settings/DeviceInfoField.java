/*
 * Names each row DeviceInfoMapper builds, one constant per info field.
 */
package app.account.settings;

public enum DeviceInfoField {
   NAME,
   MODEL,
   FIRMWARE,
   HARDWARE,
   SERIALNO;
}
