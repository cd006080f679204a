package com.ixrira.app.infrastructure.coreapi.referencedata

import com.squareup.moshi.Json

/**
 * What the groups screen shows when the user has no group.
 */
data class GroupEmptyState(
    @Json(name = "text") val text: String,
    @Json(name = "image_url") val imageUrl: String
)
