/*
 * Holds one timed sensor value; both the value and the time are required doubles.
 */
package com.ixrira.app.infrastructure.coreapi.events

import com.squareup.moshi.Json

data class ValueReading(
    @Json(name = "value") val value: Double,
    @Json(name = "time") val time: Double
)
