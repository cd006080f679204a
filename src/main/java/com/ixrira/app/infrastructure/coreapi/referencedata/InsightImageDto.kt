/*
 * Moshi shape of an insight image: a required type and an optional image URL.
 */
package com.ixrira.app.infrastructure.coreapi.referencedata

import com.squareup.moshi.Json

data class InsightImageDto(
    @Json(name = "type") val type: String,
    @Json(name = "image_url") val imageUrl: String?
)
