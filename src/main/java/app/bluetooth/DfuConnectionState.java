/*
 * Nine connection states, declared with no fields or behaviour.
 */
package app.bluetooth;

public enum DfuConnectionState {
    NOTSTARTED,
    READYTOSCAN,
    SCANNING,
    CONNECTING,
    DISCONNECTED,
    DISCONNECTED_MANUALLY,
    READYFORUSE,
    READYFORDFU,
    CONNECTIONFAILED
}
