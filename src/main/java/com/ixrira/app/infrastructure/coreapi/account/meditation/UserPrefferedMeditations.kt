package com.ixrira.app.infrastructure.coreapi.account.meditation

import com.squareup.moshi.Json

/**
 * Ids of the meditations the user has taken.
 */
data class UserPrefferedMeditations(
    @Json(name = "meditation_ids") val meditationIds: List<String>?
)
