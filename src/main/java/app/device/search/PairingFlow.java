/*
 * Contract for driving device pairing. Callers start a hold, start or stop pairing, and observe
 * found and paired devices, errors, connection state and hold phase as LiveData, along with the
 * device's readiness requirement.
 */
package app.device.search;

import androidx.lifecycle.LiveData;

import app.device.readiness.HapticDeviceController;
import app.device.readiness.ReadinessRequirement;
import app.di.ConsumableEvent;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface PairingFlow {

    void startHold();


    void startPairing();

    void stopPairing();

    @NotNull
    LiveData<ConsumableEvent<HapticDeviceController>> getDeviceLiveData();
    @NotNull
    LiveData<ConsumableEvent<HapticDeviceController>> getPairedDeviceLiveData();
    @NotNull
    LiveData<ConsumableEvent<Unit>> getErrorLiveData();

    @NotNull
    LiveData<Boolean> getConnectedLiveData();

    @NotNull
    ReadinessRequirement getDevice();

    @NotNull
    LiveData<HoldPhase> getHoldPhase();
}
