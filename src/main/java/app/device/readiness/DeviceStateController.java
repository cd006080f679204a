package app.device.readiness;

import androidx.lifecycle.LiveData;

import app.bluetooth.BluetoothState;
import j.b.b0;
import j.b.k0;
import q.c.a.e_2;
import q.c.a.f_2;

/**
 * The controller for the device state.
 */
public interface DeviceStateController {

    @e_2 b0<HapticDeviceController> observeDevice();

    @e_2 j.b.c applyMode(@e_2 HapticDeviceController haptic);

    @e_2 b0<Boolean> observeReadyFlag();

    @e_2 k0<Boolean> observeConnectable();

    @e_2 k0<Boolean> checkReady();

    /**
     * @return pairing state observer
     */
    @e_2 LiveData<PairingState> observePairingState();

    @e_2 k0<HapticDeviceController> observeState();

    @e_2 b0<HapticDeviceController> observeStatus();

    @e_2 LiveData<HapticDeviceController> observeSelectedMode();

    @e_2 LiveData<BluetoothState> observeSession();

    void startSession();

    void clear();

    boolean isPaired();

    boolean isConnected();

    @f_2
    HapticDeviceController getCurrentMode();

    void startScan();

    void stopScan();

    void connect();

    void disconnect();

    /**
     * Takes the same type that observeSelectedMode and getCurrentMode report, and getCurrentMode
     * may return null.
     */
    void selectMode(@e_2 HapticDeviceController haptic);

    /**
     * Reports what is still needed first; READY means no further action is required.
     */
    @e_2 ReadinessRequirement getRequirement();

}
