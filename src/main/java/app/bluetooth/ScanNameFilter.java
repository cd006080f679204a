/*
 * A scan-result predicate that passes a device only when its name starts with the DFU prefix or
 * the Core prefix. Matching is case-sensitive because ignoreCase is false, and a null name never
 * passes. BleScanner uses the shared instance as the filter ahead of its own prefix routing.
 */
package app.bluetooth;

import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanResult;

import io.reactivex.functions.Predicate;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Filter for the RxBLE scanner that only lets through Core devices and devices in DFU mode.
 */
public final class ScanNameFilter<T> implements Predicate<ScanResult> {

    public static final ScanNameFilter instance = new ScanNameFilter();

    @Override
    public final boolean test(@NotNull ScanResult it) {
        String name;
        RxBleDevice device = it.getBleDevice();
        name = device.getName();
        boolean isDfuDevice;
        // The DFU prefix is tested first and the Core prefix second. A name matching either one
        // passes.
        if (name != null) {
            isDfuDevice = StringsKt.startsWith(name, "CWDFU-", false);
        } else {
            isDfuDevice = false;
        }

        if (isDfuDevice) {
            return true;
        } else {
            device = it.getBleDevice();
            name = device.getName();
            if (name != null) {
                return StringsKt.startsWith(name, "Core\u2693", false);
            } else {
                return false;
            }
        }
    }
}
