/*
 * Lists connection quality levels; parsing uppercases input, and null or unmatched text gives
 * NODATA.
 */
package app.group.feed

enum class ConnectionQuality {
    GOOD,
    POOR,
    NODATA;

    companion object {
        fun parse(s: String?): ConnectionQuality {
            return values().firstOrNull { it.name == s?.toUpperCase() } ?: NODATA

        }
    }
}
