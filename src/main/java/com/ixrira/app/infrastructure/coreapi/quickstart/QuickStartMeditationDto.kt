package com.ixrira.app.infrastructure.coreapi.quickstart

import com.ixrira.app.infrastructure.coreapi.meditation.MeditationDto
import com.squareup.moshi.Json

/**
 * A quick start slot: the meditation offered for a criteria (e.g. time of day), in order.
 */
data class QuickStartMeditationDto(
    @Json(name = "criteria") val criteria: String,
    @Json(name = "meditation") val meditation: MeditationDto,
    @Json(name = "order") val order: Int,
    @Json(name = "title") val title: String?
)
