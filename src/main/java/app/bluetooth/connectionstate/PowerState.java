/*
 * Power states for the device. DeviceManager treats only PoweredOn as on.
 */
package app.bluetooth.connectionstate;

public enum PowerState {
    PoweredOn,
    PoweredOff,
    Unauthorized,
    Unsupported,
    Resetting,
    Unknown
}
