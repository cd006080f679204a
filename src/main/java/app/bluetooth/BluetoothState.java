/*
 * Five adapter states. The state receiver maps four of them from broadcast codes, and the
 * controller uses UNAVAILABLE.
 */
package app.bluetooth;

public enum BluetoothState {
    OFF,
    TURNING_OFF,
    ON,
    TURNING_ON,
    UNAVAILABLE
}
