/*
 * Holds the one-byte BLE protocol command codes as ByteArray constants in a companion object, so
 * callers use them without an instance. Each constant's suffix is the decimal value of its byte,
 * and the two named aliases refer to the arrays of cmd160 and cmd176.
 */
package app.ble.protocol

class BleCommands {
    companion object {
        val cmd0 = byteArrayOf(0x00)
        val cmd1 = byteArrayOf(0x01)
        val cmd6 = byteArrayOf(0x06)
        val cmd8 = byteArrayOf(0x08)
        val cmd9 = byteArrayOf(0x09)
        val cmd16 = byteArrayOf(0x10)
        val cmd21 = byteArrayOf(0x15)
        val cmd22 = byteArrayOf(0x16)
        val cmd35 = byteArrayOf(0x23)
        val cmd36 = byteArrayOf(0x24)
        val cmd23 = byteArrayOf(0x17)
        val cmd24 = byteArrayOf(0x18)
        val cmd25 = byteArrayOf(0x19)
        val cmd10 = byteArrayOf(0x0a)
        /**
         * Codes above 0x7F fall outside the signed Byte range, so toByte() wraps them: 0xd0 is 208
         * as an Int and becomes -48 as a Byte, while the name keeps 208.
         */
        val cmd208 = byteArrayOf(0xd0.toByte())
        val cmd209 = byteArrayOf(0xd1.toByte())
        val cmd210 = byteArrayOf(0xd2.toByte())
        val cmd211 = byteArrayOf(0xd3.toByte())
        val cmd32 = byteArrayOf(0x20)
        val cmd33 = byteArrayOf(0x21)
        val cmd48 = byteArrayOf(0x30)
        val cmd49 = byteArrayOf(0x31)
        val cmd40 = byteArrayOf(0x28)
        val cmd171 = byteArrayOf(0xab.toByte())
        val cmd160 = byteArrayOf(0xa0.toByte())
        val cmd161 = byteArrayOf(0xa1.toByte())
        val cmd162 = byteArrayOf(0xa2.toByte())
        val cmd163 = byteArrayOf(0xa3.toByte())
        val cmd164 = byteArrayOf(0xa4.toByte())
        val cmd176 = byteArrayOf(0xb0.toByte())
        val cmd177 = byteArrayOf(0xb1.toByte())
        val cmd170 = byteArrayOf(0xaa.toByte())
        val cmd169 = byteArrayOf(0xa9.toByte())
        val cmd175 = byteArrayOf(0xaf.toByte())
        val cmd179 = byteArrayOf(0xb3.toByte())
        val cmd180 = byteArrayOf(0xb4.toByte())

        /**
         * Status bytes of device notifications that HapticDeviceController compares with byte 0:
         * the logs reply (REQUEST_LOGS 0x20 is answered with 0xA0) and the ready-for-use notice.
         */
        val logsCommand = cmd160
        /**
         * The aliases share the array objects with cmd160 and cmd176, and a ByteArray is mutable,
         * so writing into any of these constants changes it under every name.
         */
        val readyForUseCommand = cmd176
    }
}
