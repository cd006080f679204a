/*
 * Models each stage of a Bluetooth peripheral connection as a sealed hierarchy, so a `when` over
 * ConnectionState can cover every case; stages with no data are singletons, while the others carry
 * the device, the failure or a UUID-keyed map of found devices.
 */
package app.bluetooth.connectionstate

import java.util.UUID

sealed class ConnectionState {
    object Unused : ConnectionState()

    object Idle : ConnectionState()

    object Disconnected : ConnectionState()

    data class ReadyForDfu(val peripheral: DeviceIdentity) : ConnectionState() {
        /**
         * Replaces the data-class toString so the logged name starts in lowercase, as every
         * override below also does.
         */
        override fun toString(): String = "readyForDFU(peripheral=$peripheral)"
    }

    data class ReadyForUse(val peripheral: DeviceIdentity) : ConnectionState() {
        override fun toString(): String = "readyForUse(peripheral=$peripheral)"
    }

    data class ConnectionFailed(val error: ErrorType) : ConnectionState() {
        override fun toString(): String = "connectionFailed(error=$error)"
    }

    object Scanning : ConnectionState()

    data class Connecting(val peripheral: DeviceIdentity) : ConnectionState() {
        override fun toString(): String = "connecting(peripheral=$peripheral)"
    }

    data class DiscoveredForPairing(val peripherals: Map<UUID, DeviceIdentity>) : ConnectionState() {
        override fun toString(): String = "discoveredForPairing(peripherals=$peripherals)"
    }

    data class Discovered(val peripherals: Map<UUID, DeviceIdentity>) : ConnectionState() {
        override fun toString(): String = "discovered(peripherals=$peripherals)"
    }
}
