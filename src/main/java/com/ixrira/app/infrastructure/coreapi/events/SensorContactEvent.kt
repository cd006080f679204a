/*
 * Records one change in sensor contact: whether contact holds, and when.
 */
package com.ixrira.app.infrastructure.coreapi.events

import com.squareup.moshi.Json

data class SensorContactEvent(
    @Json(name = "in_contact") val inContact: Boolean,
    @Json(name = "time") val time: Double
)
