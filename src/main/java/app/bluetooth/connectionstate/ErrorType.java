/*
 * Lists the failure kinds passed to Listener.onError, from scanning to update.
 */
package app.bluetooth.connectionstate;

public enum ErrorType {
    UnableToScan,
    NoPeripheralsFound,
    UnableToDiscoverServices,
    UnableToConfigureCharacteristic,
    UnableToConnect,
    ConnectionLost,
    UpdateFailed
}
