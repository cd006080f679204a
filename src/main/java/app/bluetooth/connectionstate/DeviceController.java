/*
 * Exposes a device's communicator, haptics and lighting flags, power state and connection state as
 * LiveData, plus start and stop.
 */
package app.bluetooth.connectionstate;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

public interface DeviceController {
    @NotNull
    LiveData<Communicator> getCommunicatorData();

    @NotNull
    LiveData<Boolean> getHapticsRunning();

    @NotNull
    LiveData<Boolean> getLightingEnabled();

    @NotNull
    LiveData<PowerState> getPowerState();

    @NotNull
    LiveData<ConnectionState2> getState();

    void start();

    void stop();
}
