/*
 * Gathers time lookups in one place: current offset and local time, the default zone id, and spans
 * between instants; offsetNow reads the injected clock.
 */
package app.meditation.util

import org.threeten.bp.Clock
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.Temporal
import org.threeten.bp.temporal.TemporalUnit

class TimeProvider(private val clock: Clock = Clock.systemDefaultZone()) {
    companion object {
        const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"
    }

    /**
     * Signed count of whole units from date1 to date2; negative when date2 is earlier.
     */
    fun durationBetween(date1: Temporal, date2: Temporal, unit: TemporalUnit) =
        unit.between(date1, date2)

    fun offsetNow(): OffsetDateTime {
        val offset = OffsetDateTime.now(clock)

        return offset
    }

    fun localNow(): LocalDateTime {
        val localDate = LocalDateTime.now()
        return localDate
    }

    fun zoneId(): String {
        return ZoneId.systemDefault().toString()
    }
}
