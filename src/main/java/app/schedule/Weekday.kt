/*
 * Maps weekdays between two string forms. fromFullName parses enum-name strings such as "Th", and
 * fromShortName parses the display letters that toString produces, so fromShortName(d.toString())
 * gives back d for every day. "Tu" prints as "T" and "Th" as "Th", which keeps them distinct. Both
 * parsers turn any unrecognised string into Su.
 */
package app.schedule

enum class Weekday {
    Mo,
    Tu,
    We,
    Th,
    Fr,
    Sa,
    Su;

    override fun toString(): String {
        return when (this) {
            Mo -> "M"
            Tu -> "T"
            We -> "W"
            Th -> "Th"
            Fr -> "F"
            Sa -> "Sa"
            Su -> "Su"
        }
    }

    companion object WeekdayParser {
        fun fromFullName(value: String): Weekday {
            return when (value) {
                "Mo" -> Mo
                "Tu" -> Tu
                "We" -> We
                "Th" -> Th
                "Fr" -> Fr
                "Sa" -> Sa
                else -> Su

            }
        }

        fun fromShortName(value: String): Weekday {
            return when (value) {
                "M" -> Mo
                "T" -> Tu
                "W" -> We
                "Th" -> Th
                "F" -> Fr
                "Sa" -> Sa
                else -> Su

            }
        }

        /**
         * Numbers the enum-name strings Sunday-first from 1 to 7, the same values as
         * java.util.Calendar's SUNDAY through SATURDAY. Unknown input gives 2, which is Monday.
         */
        fun getDayIndex(value: String): Int {
            return when (value) {
                "Su" -> 1
                "Mo" -> 2
                "Tu" -> 3
                "We" -> 4
                "Th" -> 5
                "Fr" -> 6
                "Sa" -> 7
                else -> 2

            }
        }
    }
}
