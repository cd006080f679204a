/*
 * Stages of pairing, from not paired through connecting to connected or disconnected.
 */
package app.device.readiness;

public enum PairingState {
    NOT_PAIRED,
    PAIRING,
    PAIRED_CONNECTING,
    PAIRED_CONNECTED,
    PAIRED_DISCONNECTED
}
