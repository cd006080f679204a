/*
 * The scanning contract: start and stop a scan, watch whether a scan is running, and receive Core
 * devices and DFU-mode devices on separate streams.
 */
package app.bluetooth;

import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * Interface which handles only scanning for bluetooth devices.
 */
public interface BluetoothScanner {

    @NotNull
    Observable<Boolean> observeScanning();

    @NotNull
    Observable<RxBleDevice> observeCoreDevices();

    @NotNull
    Observable<RxBleDevice> observeDfuDevices();

    void startScan();

    public void stopScan();
}
