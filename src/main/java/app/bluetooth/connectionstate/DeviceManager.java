/*
 * Process-wide singleton that serves the haptics, controller and communicator roles from one
 * MockOrbDevice created when the class loads. It keeps the chosen device name in a LiveData that
 * starts null. Its checks read current LiveData values, and the listener methods do nothing.
 */
package app.bluetooth.connectionstate;

import androidx.lifecycle.LiveData;

import app.device.mock.MockOrbDevice;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public final class DeviceManager {
    @NotNull
    public static final DeviceManager INSTANCE;
    /**
     * Starts null, so hasDeviceName is false until setDeviceName runs.
     */
    @NotNull
    public static final MutableLiveData<String> deviceName = new MutableLiveData<>(null);
    @NotNull
    public static final MockOrbDevice core = new MockOrbDevice();

    static {
        DeviceManager deviceManager = new DeviceManager();
        INSTANCE = deviceManager;
    }

    private DeviceManager() {
    }

    @NotNull
    public final LiveData<String> getDeviceNameData() {
        return deviceName;
    }

    @NotNull
    public final HapticsController getHaptics() {
        return core;
    }

    public final boolean hasDeviceName() {
        return getDeviceNameData().getValue() != null;
    }

    public final void setDeviceName(@NotNull String deviceName2) {
        // MutableLiveData.setValue must run on the main thread, and background callers need
        // postValue instead.
        deviceName.setValue(deviceName2);
    }

    public final void clearDeviceName() {
        deviceName.setValue(null);
    }

    @NotNull
    public final DeviceController getController() {
        return core;
    }

    @NotNull
    public final Communicator getCommunicator() {
        return core;
    }

    public final boolean isPoweredOn() {
        // A null value or any other power state counts as not powered on.
        return getController().getPowerState().getValue() == PowerState.PoweredOn;
    }

    public final boolean isCoordinatedLightingEnabled() {
        // Unboxing throws NullPointerException if the LiveData holds no value yet, so this must
        // only be read once the device has set one.
        Boolean value = core.getLightingEnabled().getValue();
        return value.booleanValue();
    }

    public final boolean isHapticsRunning() {
        // The same unboxing precondition applies here.
        Boolean value = core.getHapticsRunning().getValue();
        return value.booleanValue();
    }

    public final void addListener(@NotNull Listener listener) {
    }

    public final void removeListener(@NotNull Listener listener) {
    }
}
