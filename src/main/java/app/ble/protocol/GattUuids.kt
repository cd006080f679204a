/*
 * Defines the GATT Device Information service and six of its characteristics as ParcelUuid
 * constants. Each is the Bluetooth base UUID with a 16-bit assigned number in the first group:
 * 0x180A for the service and 0x2A24 through 0x2A29 for the characteristics.
 */
package app.ble.protocol

import android.os.ParcelUuid

class GattUuids {
    companion object {
        val deviceInfoService: ParcelUuid = ParcelUuid.fromString("0000180a-0000-1000-8000-00805f9b34fb")!!
        val modelNumber: ParcelUuid = ParcelUuid.fromString("00002a24-0000-1000-8000-00805f9b34fb")!!
        val serialNumber: ParcelUuid = ParcelUuid.fromString("00002a25-0000-1000-8000-00805f9b34fb")!!
        val firmwareRevision: ParcelUuid = ParcelUuid.fromString("00002a26-0000-1000-8000-00805f9b34fb")!!
        val hardwareRevision: ParcelUuid = ParcelUuid.fromString("00002a27-0000-1000-8000-00805f9b34fb")!!
        val softwareRevision: ParcelUuid = ParcelUuid.fromString("00002a28-0000-1000-8000-00805f9b34fb")!!
        val manufacturerName: ParcelUuid = ParcelUuid.fromString("00002a29-0000-1000-8000-00805f9b34fb")!!
    }
}
