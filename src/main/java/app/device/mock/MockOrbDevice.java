package app.device.mock;

import androidx.lifecycle.LiveData;

import com.ixrira.app.infrastructure.bluetooth.core.haptic.Haptic;

import f.u.h0;

import app.bluetooth.connectionstate.PowerState;
import app.bluetooth.connectionstate.ConnectionState;
import app.bluetooth.connectionstate.Communicator;
import app.bluetooth.connectionstate.DeviceController;
import com.meditation.app.infrastructure.bluetooth.MeditationState;
import app.bluetooth.connectionstate.HapticsController;
import com.meditation.app.infrastructure.bluetooth.AnchorPreferences;
import app.bluetooth.connectionstate.HapticLayout;
import app.bluetooth.connectionstate.DeviceIdentity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MockOrbDevice implements DeviceController, HapticsController, Communicator {
    public final h0<Boolean> ecgStreamActive = new h0(false);
    public final h0<Boolean> pairingActive = new h0(false);
    public final h0<PowerState> connectionState = new h0(PowerState.Unknown);
    public final h0<MeditationState> meditationState = new h0(MeditationState.NotStarted);
    public final h0<ConnectionState> batteryLevel = new h0<>(ConnectionState.Idle.INSTANCE);
    public final h0<Communicator> deviceState = new h0(null);

    @Override
    public void clearHaptics() {
        t.a.b.i("MOCK: Start Pairing");
    }

    @Override
    public void connect() {
        t.a.b.i("MOCK: Request Battery Level");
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
        t.a.b.i("MOCK: Request Logs");
    }

    @Override
    public void enableDfu() {
        t.a.b.i("MOCK: Trigger Double Tap Haptics");
    }

    @Override
    public void playHaptics(@NotNull List<Haptic> withBlocks) {
        Intrinsics.q(withBlocks, "withBlocks");
        t.a.b.i("MOCK: Config Haptics");
    }

    @Override
    public void requestLogs() {
        t.a.b.i("MOCK: Request Orb On Charger");
    }

    @Override
    public void resetTime() {
        t.a.b.i("MOCK: Request time");
    }

    @Override
    public void setDeviceIdentity(@NotNull DeviceIdentity anchor) {
        Intrinsics.q(anchor, "anchor");
        t.a.b.i("MOCK: Trigger Lighting Indication");
    }

    @Override
    public void setHapticLayout(@NotNull HapticLayout command) {
        Intrinsics.q(command, "command");
        t.a.b.i("MOCK: Trigger Lighting Command - " + command);
    }

    @Override
    public void setPreferences(@NotNull AnchorPreferences preferences) {
        Intrinsics.q(preferences, "preferences");
        t.a.b.i("MOCK: Set User Prefs");
    }

    @Override
    public void start() {
        t.a.b.i("MOCK: Disconnect");
    }

    @Override
    public void startEcgStream() {
        t.a.b.i("MOCK: Enter DFU");
    }

    @Override
    public void startScan() {
        t.a.b.i("MOCK: End meditation");
    }

    @Override
    public void stop() {
        t.a.b.i("MOCK: Start Connection");
    }

    @Override
    public void stopEcgStream() {
        t.a.b.i("MOCK: Start meditation");
    }

    @Override
    public void stopHaptics() {
        t.a.b.i("MOCK: Cancel Pairing");
    }

    @Override
    public void triggerLights() {
        t.a.b.i("MOCK: Stop ECG Stream");
    }

    @NotNull
    @Override
    public LiveData<Boolean> getLightingEnabled() {
        return pairingActive;
    }

    @NotNull
    @Override
    public LiveData<MeditationState> getState() {
        return meditationState;
    }

    @Override
    public void triggerMotorActions() {
        t.a.b.i("MOCK: Start ECG Stream");
    }
}
