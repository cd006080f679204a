/*
 * Declares the commands the app can send a device: connect, disconnect, scan, ECG streaming,
 * haptics playback and layout, preferences, lights, logs, time reset and update mode.
 */
package app.bluetooth.connectionstate;

import com.ixrira.app.infrastructure.bluetooth.core.haptic.Haptic;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Communicator {
    void connect();

    void disconnect();

    void enableDfu();

    void playHaptics(@NotNull List<Haptic> hapticList);

    void requestLogs();

    void resetTime();

    void setHapticLayout(@NotNull HapticLayout hapticLayout);

    void setPreferences(@NotNull CoreAnchorPreferences coreAnchorPreferences);

    void startEcgStream();

    void startScan();

    void stopEcgStream();

    void triggerLights();

    void triggerMotorActions();
}
