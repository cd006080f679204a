/*
 * Moshi body of recommended meditations; its data list is nullable, so callers must handle null.
 */
package com.ixrira.app.infrastructure.coreapi.meditation

import com.squareup.moshi.Json

data class RecommendedMeditationsResponse(
    @Json(name = "data") val data: List<MeditationDto>?
)
