/*
 * Lists the stages of a device connection, from not started to ready or failed.
 */
package app.bluetooth.connectionstate;

public enum ConnectionState2 {
    NotStarted,
    ReadyToScan,
    Scanning,
    Connecting,
    UserDisconnected,
    ReadyForUse,
    ReadyForDFU,
    ConnectionFailed
}
