/*
 * Body listing the ids of the activity events to delete in one call.
 */
package com.ixrira.app.infrastructure.coreapi.group

import com.squareup.moshi.Json

data class DeleteActivityEventsRequest(
    @Json(name = "event_ids") val eventIds: List<String>
)
