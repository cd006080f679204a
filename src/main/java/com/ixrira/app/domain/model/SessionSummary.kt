package com.ixrira.app.domain.model

import com.squareup.moshi.Json

/**
 * The account's session_summary: totals over all meditation sessions.
 */
data class SessionSummary(
    @Json(name = "total_sessions") val totalSessions: Int?,
    @Json(name = "total_minutes") val totalMinutes: Int?,
    @Json(name = "max_streak") val maxStreak: Int?
)
