/*
 * Lists the setup steps a device still needs, or READY when none remain.
 */
package app.rater;

public enum DeviceReadiness {
    REQUIRES_LOCATION_PERMISSION,
    REQUIRES_LOCATION_ENABLED,
    REQUIRES_BLUETOOTH_ENABLED,
    READY
}
