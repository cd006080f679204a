// Stand-in for the Bluetooth side of RxAndroidBle 1.11.1 (com.polidea.rxandroidble2.RxBleClient):
// no Core device can be had here, so this client advertises one (plus a device of another name),
// or its bootloader while it is in DFU mode, hands out StandInBleDevice for a MAC address, and
// throws for the members the app never calls.
// Koin hands it to the app instead of RxBleClient.create(context) when isSelected() is true.
package standin.ble;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.RxBleScanResult;
import com.polidea.rxandroidble2.scan.BackgroundScanner;
import com.polidea.rxandroidble2.scan.ScanCallbackType;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class StandInBleClient extends RxBleClient {

    /** The setting (a system property) that makes Koin and the tests choose this client. */
    public static final String SETTING = "ixrira.device";

    /** The stand-in Core device: the name starts with "Core⚓" as the scanner expects. */
    public static final StandInBleDevice CORE = new StandInBleDevice("Core\u26931A2B", "C0:FF:EE:00:1A:2B");

    /** A nearby device of another kind, which the app's scan filter must skip. */
    public static final StandInBleDevice OTHER = new StandInBleDevice("JBL Flip 5", "11:22:33:44:55:66");

    /** True when the setting is "standin". */
    public static boolean isSelected() {
        return "standin".equals(System.getProperty(SETTING));
    }

    private final List<StandInBleDevice> advertised = Arrays.asList(CORE, OTHER);

    /** Devices that start advertising while a scan runs (a Core restarted in DFU mode). */
    static final PublishSubject<StandInBleDevice> ADVERTISEMENTS = PublishSubject.create();

    @Override
    public RxBleDevice getBleDevice(String macAddress) {
        for (StandInBleDevice device : advertised) {
            if (device.getMacAddress().equals(macAddress)) {
                return device;
            }
        }
        // Any other stored address is a Core named after its last four hex digits.
        return new StandInBleDevice("Core\u2693" + macAddress.replace(":", "").substring(8), macAddress);
    }

    /**
     * Each advertising device (or its bootloader in DFU mode) is seen once; like a real scan, the
     * stream then stays open and sees devices that start advertising later.
     */
    @Override
    public Observable<ScanResult> scanBleDevices(ScanSettings scanSettings, ScanFilter... scanFilters) {
        // Settings and filters are ignored, so OTHER also comes through, once each, with a fixed
        // RSSI of -50; the real client applies the filters.
        return Observable.defer(() -> {
            List<StandInBleDevice> seen = new ArrayList<>();
            for (StandInBleDevice device : advertised) {
                StandInBleDevice bootloader = device.dfuTarget;
                if (bootloader != null || device.advertising) {
                    seen.add(bootloader != null ? bootloader : device);
                }
            }
            // A device pushed with no scan subscribed is lost, whereas a real device keeps
            // advertising.
            return Observable.fromIterable(seen).concatWith(ADVERTISEMENTS);
        }).map(device -> new ScanResult(device, -50, System.nanoTime(), ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES, null));
    }

    @Override
    public State getState() {
        // Always READY; the real client reports states such as BLUETOOTH_NOT_ENABLED or
        // LOCATION_PERMISSION_NOT_GRANTED from the phone.
        return State.READY;
    }

    @Override public Set<RxBleDevice> getBondedDevices() { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Observable<RxBleScanResult> scanBleDevices(UUID... filterServiceUUIDs) { throw new UnsupportedOperationException("not used by the app"); }
    @Override public BackgroundScanner getBackgroundScanner() { throw new UnsupportedOperationException("not used by the app"); }
    @Override public Observable<State> observeStateChanges() { throw new UnsupportedOperationException("not used by the app"); }
    /**
     * These two give fixed answers; the real client checks for, and lists, the location
     * permissions that scanning needs.
     */
    @Override public boolean isScanRuntimePermissionGranted() { return true; }
    @Override public String[] getRecommendedScanRuntimePermissions() { return new String[0]; }
}
