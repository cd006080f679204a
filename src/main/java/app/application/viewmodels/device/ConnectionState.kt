/*
 * A connection status with exactly two values and no intermediate or unknown state.
 */
package app.application.viewmodels.device

/**
 * Whether the selected device is connected, as CoreDeviceStatusViewModel reports it.
 */
enum class ConnectionState {
    CONNECTED,
    DISCONNECTED
}
