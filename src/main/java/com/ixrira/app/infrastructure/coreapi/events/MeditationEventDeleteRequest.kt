/*
 * Body naming the one session event to delete, by event_id.
 */
package com.ixrira.app.infrastructure.coreapi.events

import com.squareup.moshi.Json

data class MeditationEventDeleteRequest(
    @Json(name = "event_id") val eventId: String
)
