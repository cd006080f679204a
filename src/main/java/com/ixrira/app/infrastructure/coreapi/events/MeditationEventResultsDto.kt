package com.ixrira.app.infrastructure.coreapi.events

import com.squareup.moshi.Json

/**
 * The summary results of a session event (db.entities.MeditationEventResults on the app side).
 */
data class MeditationEventResultsDto(
    @Json(name = "duration_seconds") val durationSeconds: Double,
    @Json(name = "connection_quality") val connectionQuality: String?,
    @Json(name = "calm_time") val calmTime: Double?,
    @Json(name = "focus_time") val focusTime: Double?,
    @Json(name = "calm_only_percentage") val calmOnlyPercentage: Double?,
    @Json(name = "focus_only_percentage") val focusOnlyPercentage: Double?,
    @Json(name = "focus_total_percentage") val focusTotalPercentage: Double?,
    @Json(name = "heart_rate") val heartRate: Double?,
    @Json(name = "hrv") val hrv: Double?,
    @Json(name = "score") val score: Double?
)
