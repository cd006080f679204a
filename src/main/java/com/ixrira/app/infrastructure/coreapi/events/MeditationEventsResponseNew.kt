/*
 * Wraps the list of events that the server returns under meditation_events.
 */
package com.ixrira.app.infrastructure.coreapi.events

import com.squareup.moshi.Json

data class MeditationEventsResponseNew(
    @Json(name = "meditation_events") val meditationEvents: List<MeditationEventDto>
)
