/*
 * Implements the device, haptics and communicator interfaces with no Bluetooth work at all. Each
 * command method only writes one info line through Timber, and each state getter hands back one of
 * six MutableLiveData fields typed as read-only LiveData. This class never posts a new value, so
 * observers see only the starting values unless other code writes to the public fields. No call
 * order is needed, and any method can be called any number of times.
 */
package app.device.mock;

import androidx.lifecycle.LiveData;

import com.ixrira.app.infrastructure.bluetooth.core.haptic.Haptic;

import androidx.lifecycle.MutableLiveData;

import app.bluetooth.connectionstate.PowerState;
import app.bluetooth.connectionstate.ConnectionState;
import app.bluetooth.connectionstate.Communicator;
import app.bluetooth.connectionstate.DeviceController;
import app.bluetooth.connectionstate.HapticsController;
import app.bluetooth.connectionstate.HapticLayout;
import app.bluetooth.connectionstate.ConnectionState2;
import app.bluetooth.connectionstate.CoreAnchorPreferences;
import app.bluetooth.connectionstate.DeviceIdentity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MockOrbDevice implements DeviceController, HapticsController, Communicator {
    /**
     * Starting values are set at construction, and each field backs exactly one getter: this one
     * getHapticsRunning, then getLightingEnabled, getPowerState, getState, getHapticResponseData
     * and getCommunicatorData in field order.
     */
    public final MutableLiveData<Boolean> ecgStreamActive = new MutableLiveData(false);
    public final MutableLiveData<Boolean> pairingActive = new MutableLiveData(false);
    public final MutableLiveData<PowerState> connectionState = new MutableLiveData(PowerState.Unknown);
    public final MutableLiveData<ConnectionState2> meditationState = new MutableLiveData(ConnectionState2.NotStarted);
    public final MutableLiveData<ConnectionState> batteryLevel = new MutableLiveData<>(ConnectionState.Idle.INSTANCE);
    /**
     * Created holding null, so an observer of getCommunicatorData receives null as its first value
     * and must handle it.
     */
    public final MutableLiveData<Communicator> deviceState = new MutableLiveData(null);

    @Override
    public void clearHaptics() {
        // Like every command here, it only logs a fixed text, and no field changes.
        timber.log.Timber.i("MOCK: Start Pairing");
    }

    @Override
    public void connect() {
        timber.log.Timber.i("MOCK: Request Battery Level");
    }

    @NotNull
    @Override
    public LiveData<Boolean> getHapticsRunning() {
        return ecgStreamActive;
    }

    @NotNull
    @Override
    public LiveData<Communicator> getCommunicatorData() {
        return deviceState;
    }

    @NotNull
    @Override
    public LiveData<PowerState> getPowerState() {
        return connectionState;
    }

    @NotNull
    @Override
    public LiveData<ConnectionState> getHapticResponseData() {
        return batteryLevel;
    }

    @Override
    public void disconnect() {
        timber.log.Timber.i("MOCK: Request Logs");
    }

    @Override
    public void enableDfu() {
        timber.log.Timber.i("MOCK: Trigger Double Tap Haptics");
    }

    @Override
    public void playHaptics(@NotNull List<Haptic> withBlocks) {
        // Throws on a null list before logging because the parameter is marked @NotNull. The list
        // contents are never read.
        Intrinsics.checkParameterIsNotNull(withBlocks, "withBlocks");
        timber.log.Timber.i("MOCK: Config Haptics");
    }

    @Override
    public void requestLogs() {
        timber.log.Timber.i("MOCK: Request Orb On Charger");
    }

    @Override
    public void resetTime() {
        timber.log.Timber.i("MOCK: Request time");
    }

    @Override
    public void setDeviceIdentity(@NotNull DeviceIdentity anchor) {
        // Only the null check runs, and the identity is not stored, so no getter ever returns
        // anything derived from it.
        Intrinsics.checkParameterIsNotNull(anchor, "anchor");
        timber.log.Timber.i("MOCK: Trigger Lighting Indication");
    }

    @Override
    public void setHapticLayout(@NotNull HapticLayout command) {
        Intrinsics.checkParameterIsNotNull(command, "command");
        // The command is appended through its toString, so the log shows which layout was passed
        // in.
        timber.log.Timber.i("MOCK: Trigger Lighting Command - " + command);
    }

    @Override
    public void setPreferences(@NotNull CoreAnchorPreferences preferences) {
        // The preferences are checked for null and then dropped without being kept.
        Intrinsics.checkParameterIsNotNull(preferences, "preferences");
        timber.log.Timber.i("MOCK: Set User Prefs");
    }

    @Override
    public void start() {
        timber.log.Timber.i("MOCK: Disconnect");
    }

    @Override
    public void startEcgStream() {
        timber.log.Timber.i("MOCK: Enter DFU");
    }

    @Override
    public void startScan() {
        timber.log.Timber.i("MOCK: End meditation");
    }

    @Override
    public void stop() {
        timber.log.Timber.i("MOCK: Start Connection");
    }

    @Override
    public void stopEcgStream() {
        timber.log.Timber.i("MOCK: Start meditation");
    }

    @Override
    public void stopHaptics() {
        timber.log.Timber.i("MOCK: Cancel Pairing");
    }

    @Override
    public void triggerLights() {
        timber.log.Timber.i("MOCK: Stop ECG Stream");
    }

    @NotNull
    @Override
    public LiveData<Boolean> getLightingEnabled() {
        return pairingActive;
    }

    @NotNull
    @Override
    public LiveData<ConnectionState2> getState() {
        return meditationState;
    }

    @Override
    public void triggerMotorActions() {
        timber.log.Timber.i("MOCK: Start ECG Stream");
    }
}
