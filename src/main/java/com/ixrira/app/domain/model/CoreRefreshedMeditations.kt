package com.ixrira.app.domain.model

import com.ixrira.app.infrastructure.coreapi.meditation.MeditationDto
import com.squareup.moshi.Json

/**
 * Meditations part of the library refresh: ids to delete and meditations to insert.
 */
data class CoreRefreshedMeditations(
    @Json(name = "uuids") val uuids: List<String>?,
    @Json(name = "items") val meditationDtos: List<MeditationDto>?
)
