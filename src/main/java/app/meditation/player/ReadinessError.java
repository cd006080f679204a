/*
 * Errors ErrorStateMediator can post; null, not a constant, means nothing to show.
 */
package app.meditation.player;

public enum ReadinessError {
    BLUETOOTH_POWERED_OFF, LOCATION_SERVICES_NOT_PERMITTED, LOCATION_SERVICES_OFF, DEVICE_DISCONNECTED, DEVICE_NOT_FOUND, DEVICE_NOT_PAIRED, UPDATE_FIRMWARE, BATTERY_LOW, NETWORK_ERROR;

    private ReadinessError() {
    }
}
