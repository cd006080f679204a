package app.device.readiness;

/**
 * {@code ReadinessRequirement} is what is still required before the device is ready for interaction.
 */
public enum ReadinessRequirement {

    /**
     * Location permission has to be granted.
     */
    REQUIRES_LOCATION_PERMISSION,
    /**
     * Location services have to be enabled.
     */
    REQUIRES_LOCATION_ENABLED,
    /**
     * Bluetooth has to be powered on.
     */
    REQUIRES_BLUETOOTH_ENABLED,

    /**
     * No further action is required.
     */
    READY

}
