/*
 * Sorts clock hours into five parts of the day, each with a text label and an icon. asString
 * collapses the five parts into three labels, and fromString maps each label back to one part.
 * Because of this, MIDDAY becomes "day" and then AFTERNOON, and NIGHT becomes "night" and then
 * EVENING.
 */
package com.ixrira.app.domain.model

import androidx.annotation.Keep
import com.ixrira.app.R
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Keep
enum class TimeOfDay {
    MORNING,
    MIDDAY,
    AFTERNOON,
    EVENING,
    NIGHT;

    fun asString(): String {
        return when (this) {
            MORNING -> "morning"
            MIDDAY -> "day"
            AFTERNOON -> "day"
            EVENING -> "night"
            NIGHT -> "night"
        }
    }

    /**
     * MIDDAY, AFTERNOON and NIGHT all get the day icon.
     */
    fun getIconRes(): Int {
        return when (this) {
            MORNING -> R.drawable.ic_morning_icon
            EVENING -> R.drawable.ic_night_icon
            else -> R.drawable.ic_day_icon
        }
    }

    companion object {
        /**
         * Uses the 0–23 hour in the calendar's time zone, e.g. 14:30 gives MIDDAY and 02:00 gives
         * NIGHT.
         */
        private fun fromCalendar(calendar: Calendar): TimeOfDay {
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            return when (hour) {
                in 0..3 -> NIGHT
                in 4..11 -> MORNING
                in 12..15 -> MIDDAY
                in 16..17 -> AFTERNOON
                in 18..23 -> EVENING
                else -> NIGHT
            }
        }

        /**
         * Reads the present time in the device's default time zone.
         */
        fun getCurrent(): TimeOfDay {
            val calendar = Calendar.getInstance(Locale.getDefault())
            return fromCalendar(calendar)
        }

        /**
         * Unknown text falls back to MORNING.
         */
        fun fromString(string: String): TimeOfDay {
            return when (string) {
                "morning" -> MORNING
                "day" -> AFTERNOON
                "afternoon" -> AFTERNOON
                "night" -> EVENING
                "evening" -> EVENING
                else -> MORNING
            }
        }

        /**
         * Uses the default time zone, so one Date can give different parts on devices in different
         * zones.
         */
        fun fromDate(date: Date): TimeOfDay {
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.time = date
            return fromCalendar(calendar)
        }
    }
}
