/*
 * Holds a reminder's on/off flag and its schedule; both are mutable and null until set.
 */
package com.ixrira.app.infrastructure.coreapi.account

import com.squareup.moshi.Json

data class Reminder(
    @Json(name = "enabled") var enabled: Boolean? = null,
    @Json(name = "frequency") var frequency: ReminderFrequency? = null
)
