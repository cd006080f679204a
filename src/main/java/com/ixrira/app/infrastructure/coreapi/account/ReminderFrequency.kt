package com.ixrira.app.infrastructure.coreapi.account

import app.schedule.Weekday
import com.squareup.moshi.Json

/**
 * The week days a reminder fires on, at hours:minutes local time.
 */
data class ReminderFrequency @JvmOverloads constructor(
    @Json(name = "days") val days: List<Weekday>,
    @Json(name = "hours") val hours: Int = 0,
    @Json(name = "minutes") val minutes: Int = 0
)
