/*
 * Holds the 128-bit UUIDs for the battery service and its level characteristic.
 */
package app.ble.protocol

import android.os.ParcelUuid

class BatteryUuids {
    companion object {
        val batteryServiceUuid =
            ParcelUuid.fromString("0000180f-0000-1000-8000-00805f9b34fb")!!
        val batteryLevelUuid =
            ParcelUuid.fromString("00002a19-0000-1000-8000-00805f9b34fb")!!
    }
}
