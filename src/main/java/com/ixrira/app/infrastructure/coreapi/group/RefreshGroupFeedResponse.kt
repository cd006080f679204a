package com.ixrira.app.infrastructure.coreapi.group

import com.squareup.moshi.Json

/**
 * Feed changes since a date: new or changed items and the ids of deleted ones.
 */
data class RefreshGroupFeedResponse(
    @Json(name = "items") val items: List<GroupFeedDto>,
    @Json(name = "deleted") val deleted: List<String>
)
