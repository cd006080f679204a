package com.ixrira.app.infrastructure.coreapi.group

import com.squareup.moshi.Json

/**
 * One page of a group's feed; nextItem is the cursor of the next page, null on the last one.
 */
data class GroupFeedResponse(
    @Json(name = "items") val items: List<GroupFeedDto>,
    @Json(name = "next_item") val nextItem: String?
)
