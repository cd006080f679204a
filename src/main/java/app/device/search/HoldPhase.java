/*
 * Four hold phases, exposed through PairingFlow.getHoldPhase.
 */
package app.device.search;

public enum HoldPhase {
    Stopped,
    PreThreshold,
    PostThreshold,
    Timeout;

}
