package com.ixrira.app.infrastructure.coreapi.group

import com.squareup.moshi.Json

/**
 * A session's results as shared to a group feed, already formatted by the server.
 */
data class SharedMeditationResults(
    @Json(name = "title") val title: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "time_of_day") val timeOfDay: String?,
    @Json(name = "duration_text") val durationText: String?,
    @Json(name = "calm_percent") val calmPercent: Double,
    @Json(name = "focus_percent") val focusPercent: Double,
    @Json(name = "overlap_percent") val overlapPercent: Double,
    @Json(name = "average_heart_rate") val averageHeartRate: Double,
    @Json(name = "heart_rate_trend") val heartRateTrend: Int?,
    @Json(name = "hrv") val hrv: Double,
    @Json(name = "hrv_trend") val hrvTrend: Int?
)
