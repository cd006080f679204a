/*
 * Holds pending meditation events, deleted event IDs and reflections in one Moshi JSON object with
 * snake_case keys, and reports whether any part has content.
 */
package com.ixrira.app.infrastructure.coreapi.offline

import com.ixrira.app.domain.model.Reflection
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoreOfflineQueue(
    @Json(name = "meditation_events")
    var meditationEvents: List<MeditationEventDto>? = null,
    @Json(name = "deleted_events")
    var deletedEvents: List<String>? = null,
    @Json(name = "reflections")
    var reflections: List<Reflection>? = null
) {
    fun hasValidData(): Boolean {
        // Null and empty lists both count as absent, so this returns false only when all three
        // lists are null or empty.
        return !(meditationEvents.isNullOrEmpty() && deletedEvents.isNullOrEmpty() && reflections.isNullOrEmpty())
    }
}
