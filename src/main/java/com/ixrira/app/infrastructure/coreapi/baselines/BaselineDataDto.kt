/*
 * Holds one baseline as the server lists it. The start time is kept as text, which dateFromString
 * turns into a Date.
 */
package com.ixrira.app.infrastructure.coreapi.baselines

import com.ixrira.app.infrastructure.coreapi.events.MeditationEventSensorResults
import com.squareup.moshi.Json
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * One stored baseline measurement: when it started and its raw sensor series.
 */
data class BaselineDataDto(
    @Json(name = "baseline_id") val baselineId: String,
    @Json(name = "start_time") val startTime: String,
    @Json(name = "ts_time_zone") val tsTimeZone: String?,
    @Json(name = "sensor_results") val sensorResults: MeditationEventSensorResults?
) {
    @Throws(ParseException::class)
    fun dateFromString(value: String): Date {
        // 'Z' is matched as a literal letter, not read as a zone, so the time counts as GMT only
        // because of the next line. Text that does not match from its start throws ParseException.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        // Each call builds its own formatter, so no mutable formatter state is shared between
        // threads.
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.parse(value)!!
    }
}
