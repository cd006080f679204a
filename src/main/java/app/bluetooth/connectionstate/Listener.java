/*
 * Callback interface for device events: connection and power state, battery, signal strength,
 * progress, errors, disconnection, device information, lighting, session start, and haptics or
 * command results. ListenerDefaults gives each callback an empty body that takes the listener as
 * its first argument, so an implementation can forward any callback it does not handle.
 */
package app.bluetooth.connectionstate;

import org.jetbrains.annotations.NotNull;

public interface Listener {
    void onBatteryLevel(int i);

    /**
     * Command results arrive as a ConnectionState value, a type separate from the ConnectionState2
     * that onConnectionStateChanged receives.
     */
    void onCommandResult(@NotNull ConnectionState connectionState);

    void onCommunicatorChanged(@NotNull Communicator communicator);

    void onConnectionStateChanged(@NotNull ConnectionState2 connectionState);

    void onDeviceInformation(@NotNull DeviceInformation deviceInformation);

    void onDisconnected(@NotNull DisconnectionInfo disconnectionInfo);

    void onError(@NotNull ErrorType errorType);

    void onHapticsResponse(@NotNull HapticsResponse hapticsResponse);

    /**
     * onLightingChanged and onPowerChanged pass a bare flag, while onPowerStateChanged carries the
     * fuller PowerState.
     */
    void onLightingChanged(boolean z);

    void onPowerChanged(boolean z);

    void onPowerStateChanged(@NotNull PowerState powerState);

    void onProgress(int i);

    void onReady();

    void onRssiChanged(int i);

    void onSessionStarted();

    /**
     * Every method here ignores its arguments and returns at once, so calling one has no effect.
     */
    final class ListenerDefaults {

        public static void onPowerChanged(Listener listener, boolean z) {
        }

        public static void onBatteryLevel(Listener listener, int i) {
        }

        public static void onPowerStateChanged(Listener listener, @NotNull PowerState powerState) {
        }

        public static void onRssiChanged(Listener listener, int i) {
        }

        public static void onConnectionStateChanged(Listener listener, @NotNull ConnectionState2 connectionState2) {
        }

        public static void onProgress(Listener listener, int i) {
        }

        public static void onReady(Listener listener) {
        }

        public static void onError(Listener listener, @NotNull ErrorType errorType) {
        }

        public static void onDisconnected(Listener listener, @NotNull DisconnectionInfo disconnectionInfo) {
        }

        public static void onCommunicatorChanged(Listener listener, @NotNull Communicator communicator) {
        }

        public static void onCommandResult(Listener listener, @NotNull ConnectionState connectionState) {
        }

        public static void onLightingChanged(Listener listener, boolean z) {
        }

        public static void onDeviceInformation(Listener listener, @NotNull DeviceInformation deviceInformation) {
        }

        public static void onSessionStarted(Listener listener) {
        }

        public static void onHapticsResponse(Listener listener, @NotNull HapticsResponse hapticsResponse) {
        }
    }
}
