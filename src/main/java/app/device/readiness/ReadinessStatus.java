package app.device.readiness;

/**
 * {@code ReadinessStatus} describes the readiness state of the device.
 */
public enum ReadinessStatus {

    READINESS_CHECKING,

    LOCATION_SERVICES_NOT_PERMITTED,

    LOCATION_SERVICES_POWERED_OFF,

    BLUETOOTH_POWERED_OFF,

    DEVICE_NOT_PAIRED,

    CONNECTING_TO_DEVICE,

    DEVICE_NOT_CONNECTED,

    DEVICE_NOT_FOUND,

    FIRMWARE_OUT_OF_DATE,

    BATTERY_LOW,

    DEVICE_READY;


    /** {@code true} if it is a problem state, i.e. neither checking, connecting nor ready. */
    public final boolean isProblem() {
        // Only checking, connecting and ready count as non-problems, so any constant added later
        // is a problem by default.
        return  this != READINESS_CHECKING &&  this != DEVICE_READY &&  this != ReadinessStatus.CONNECTING_TO_DEVICE;
    }

}
