/*
 * Moshi shape of one experience entry; only its description may be null.
 */
package com.ixrira.app.infrastructure.coreapi.referencedata

import com.squareup.moshi.Json

data class ExperienceDto(
    @Json(name = "id") val idValue: String,
    @Json(name = "name") val nameValue: String,
    @Json(name = "description") val descriptionValue: String?
)
