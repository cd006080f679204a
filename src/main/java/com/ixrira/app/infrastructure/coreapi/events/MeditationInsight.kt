package com.ixrira.app.infrastructure.coreapi.events

import com.squareup.moshi.Json

/**
 * One insight shown after a session, in order; htmlText wins over text when set.
 */
data class MeditationInsight(
    @Json(name = "type") val type: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "html_text") val htmlText: String?,
    @Json(name = "order") val order: Int?
)
