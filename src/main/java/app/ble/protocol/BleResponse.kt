/*
 * Splits a raw response into a status code (byte 0), an opcode (byte 1) and the remaining payload.
 * Equality compares those three parts, and turning the response into measurements is left to
 * PacketParserKt.
 */
package app.ble.protocol

data class BleResponse(private val rawResponse: ByteArray) {
    /**
     * Construction throws ArrayIndexOutOfBoundsException for arrays shorter than two bytes. Bytes
     * are signed, so 0xB1 gives -79.
     */
    val statusCode = rawResponse[0].toInt()
    val opcode = rawResponse[1].toInt()
    val payload = if (rawResponse.size > 2) {
        rawResponse.sliceArray(2 until rawResponse.size)
    } else {
        ByteArray(0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BleResponse

        if (statusCode != other.statusCode) return false
        if (opcode != other.opcode) return false
        if (!payload.contentEquals(other.payload)) return false

        return true
    }

    override fun hashCode(): Int {
        return rawResponse.contentHashCode()
    }

    fun buildSubscriptionStates(sub: Double): List<Measurement> {
        // Passes the whole raw array, not just the payload, together with the status code.
        return PacketParserKt.parseResponses(statusCode, rawResponse,sub)
    }
}
