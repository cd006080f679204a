/*
 * Holds update limits and timings: the bootloader major 8 and firmware minor 36 thresholds, the
 * firmware zip resource, scan and reconnect timeouts in seconds, and retry counts.
 */
package app.dfu;

import com.ixrira.app.R;

public final class DfuConstants {
    public static final int MIN_BOOTLOADER_MAJOR = 8;
    public static final int MIN_FIRMWARE_MINOR = 36;
    public static final int FIRMWARE_ZIP_RES = R.raw.release_8_36;
    public static final long RECONNECT_TIMEOUT_SECONDS = 15L;
    public static final long SCAN_TIMEOUT_SECONDS = 20L;
    public static final int DFU_RETRY_COUNT = 2;
    public static final long CONNECT_RETRY_COUNT = 3L;
}
