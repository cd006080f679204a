package com.ixrira.app.infrastructure.coreapi.categories

import com.squareup.moshi.Json

/**
 * One meditation listed in a subcategory, with where it comes from.
 */
data class AssociatedMeditation(
    @Json(name = "id") val id: String,
    @Json(name = "source") val source: String?
)
