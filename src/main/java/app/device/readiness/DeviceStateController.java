/*
 * Declares the contract for watching and driving a haptic device controller. RxJava Observable and
 * Single streams, plus Android LiveData, report the device, its mode, readiness, connection,
 * pairing and Bluetooth session state. Plain void calls start the session, clear state, scan,
 * connect, disconnect and select a mode. The Observable methods may emit over time, while each
 * Single method yields one value.
 */
package app.device.readiness;

import androidx.lifecycle.LiveData;

import app.bluetooth.BluetoothState;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The controller for the device state.
 */
public interface DeviceStateController {

    @NotNull Observable<HapticDeviceController> observeDevice();

    @NotNull Completable applyMode(@NotNull HapticDeviceController haptic);

    @NotNull Observable<Boolean> observeReadyFlag();

    @NotNull Single<Boolean> observeConnectable();

    @NotNull Single<Boolean> observeConnected();

    /**
     * @return pairing state observer
     */
    @NotNull LiveData<PairingState> observePairingState();

    @NotNull Single<HapticDeviceController> observeState();

    @NotNull Observable<HapticDeviceController> observeStatus();

    @NotNull LiveData<HapticDeviceController> getDevice();

    @NotNull LiveData<BluetoothState> observeSession();

    void startSession();

    void clear();

    boolean isPaired();

    boolean isConnected();

    @Nullable
    HapticDeviceController getCurrentMode();

    void startScan();

    void stopScan();

    void connect();

    void disconnect();

    /**
     * Takes the same type that getDevice and getCurrentMode report, and getCurrentMode
     * may return null.
     */
    void selectMode(@NotNull HapticDeviceController haptic);

    /**
     * Gives the next step still needed before the device can be used.
     */
    @NotNull ReadinessRequirement getRequirement();

}
