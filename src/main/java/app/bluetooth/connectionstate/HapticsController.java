/*
 * Controls haptics for a device set through setDeviceIdentity, exposing responses and power state
 * as LiveData, with start, stop and clear.
 */
package app.bluetooth.connectionstate;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

public interface HapticsController {
    void clearHaptics();

    @NotNull
    LiveData<ConnectionState> getHapticResponseData();

    @NotNull
    LiveData<PowerState> getPowerState();

    void setDeviceIdentity(@NotNull DeviceIdentity deviceIdentity);

    void start();

    void stopHaptics();
}
