/*
 * Two kinds of status: the device's and the subscription's.
 */
package app.account.settings;

public enum DeviceStatusType {
   DEVICE_STATUS,
   SUBSCRIPTION_STATUS;
}
