package com.ixrira.app.infrastructure.coreapi.group

import com.squareup.moshi.Json

/**
 * Shares a session's results to a group; meditationResults false shares the session without
 * its numbers.
 */
data class ShareMeditationResultsRequest(
    @Json(name = "group_id") val groupId: String,
    @Json(name = "event_id") val eventId: String,
    @Json(name = "meditation_results") val meditationResults: Boolean?
)
