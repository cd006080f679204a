package app.bluetooth;

/**
 * Bluetooth device name prefixes of devices in DFU mode and of Core devices.
 */
public final class DeviceNamePrefixes {


    /**
     * ScanNameFilter and BleScanner repeat these literals, so change them all together.
     */
    public static final String dfuNamePrefix = "CWDFU-";
    public static final String corePrefix = "Core\u2693";

}
