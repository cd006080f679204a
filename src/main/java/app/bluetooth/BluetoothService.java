package app.bluetooth;

import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Service that deals with Bluetooth related things (scanning, device lookup, adapter state)
 */
public interface BluetoothService {

    boolean isBluetoothEnabled();

    boolean isBluetoothAvailable();

    /**
     * May return null, so callers must check before use.
     */
    @Nullable
    RxBleDevice getDevice(@NotNull String macAddress);

    @NotNull
    BluetoothScanner getScanner();

    @NotNull
    Observable<BluetoothState> getStateStream();
}
