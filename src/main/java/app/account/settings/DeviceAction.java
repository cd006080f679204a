/*
 * Named device actions, from showing info to forgetting the device.
 */
package app.account.settings;

public enum DeviceAction {
   DEVICE_INFO,
   RECONNECT,
   DISCONNECT,
   CONNECTING,
   FORGET_DEVICE;
}
