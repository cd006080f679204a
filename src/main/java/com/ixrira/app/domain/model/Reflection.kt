package com.ixrira.app.domain.model

import com.squareup.moshi.Json
import java.util.Date

/**
 * A reflection written after a session; uuid is the meditation event's id.
 */
data class Reflection(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "title") val title: String?,
    @Json(name = "date") val date: Date? = null,
    @Json(name = "prompt") val prompt: String? = null
)
