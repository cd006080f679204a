/*
 * Formats bytes as dash-separated hex text, turns hex digits or raw bytes into one character per
 * byte, and removes characters outside the XML character ranges.
 */
package app.device.readiness

fun toHexString(value: ByteArray): String {
    val sb = StringBuffer()
    sb.append("(0x) ")
    for (i in value.indices) {
        if (i + 1 < value.size) {
            sb.append(String.format("%02x", value[i])).append("-")
        } else {
            sb.append(String.format("%02x", value[i]))
        }
    }
    // Uppercasing also changes the prefix to "(0X) ", so bytes 0x0a, 0xff give "(0X) 0A-FF".
    return sb.toString().toUpperCase()
}

fun fromHexString(hexaString: String): String? {
    val output = StringBuilder()
    val step = 2
    var i = 0
    while (i < hexaString.length) {
        // Each two-digit pair becomes one char, so "4142" gives "AB"; input needs an even length.
        val str = hexaString.substring(i, i + step)
        output.append(str.toInt(16).toChar())
        i += step
    }
    return output.toString()
}

fun normalizeBytes(value: ByteArray): String? {
    var hexaString = ""
    value.forEach {
        hexaString += String.format("%02x", it)
    }
    return fromHexString(hexaString)
}

fun stripInvalidXmlChars(text: String): String? {
    val regex = "[^\\u0009\\u000a\\u000d\\u0020-\\uD7FF\\uE000-\\uFFFD]".toRegex()
    return regex.replace(text, "")
}
