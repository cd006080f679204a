package app.ble.protocol

import android.os.ParcelUuid

class NordicUartConstants {
    companion object {
        /**
         * toByte().toInt() sign-extends, so 0xB1 becomes -79; compare against Byte.toInt() values,
         * not raw hex.
         */
        var commandByte1 = 0xB1.toByte().toInt()
        var commandByte2 = 0xA3.toByte().toInt()
        var commandByte3 = 0xB4.toByte().toInt()
        var commandByte4 = 0xB3.toByte().toInt()
        var commandByte5 = 0xA9.toByte().toInt()
        var commandByte6 = 0xAA.toByte().toInt()
        var commandByte7 = 0xAF.toByte().toInt()
        var commandByte8 = 0xA0.toByte().toInt()

        /**
         * The event codes HapticDeviceController reads from byte 0 of a TX notification: the codes
         * above that PacketParserKt does not parse, and 0xB1, which it also parses as the charger
         * state. 0xA0 answers REQUEST_LOGS (BleCommands.logsCommand).
         */
        val chargerCode get() = commandByte1
        val buttonsCode get() = commandByte3
        val hapticsRunningCode get() = commandByte4
        val resetAlertCode get() = commandByte6

        /**
         * Nordic UART Service: the client writes to RX and receives notifications on TX.
         */
        val nusServiceUuid =
            ParcelUuid.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E")
        val nusRxUuid =
            ParcelUuid.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E")
        val nusTxUuid =
            ParcelUuid.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E")
        /**
         * Client Characteristic Configuration descriptor, written to switch on TX notifications.
         */
        val clientConfigUuid =
            ParcelUuid.fromString("00002902-0000-1000-8000-00805F9B34FB")
    }

}
