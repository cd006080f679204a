/*
 * Holds a subcategory decoded from JSON by Moshi, with @Json mapping snake_case keys onto fields.
 */
package com.ixrira.app.infrastructure.coreapi.categories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses the default position of 0 only when the key is absent, while an
 * explicit JSON null still gives null.
 */
@JsonClass(generateAdapter = true)
data class SubCategoryDto(
    val id: String,
    val name: String,
    val description: String?,
    val position: Int? = 0,
    val type: String?,
    @Json(name = "image_url") val imageURL: String?,
    @Json(name = "view_type") val viewType: String?,
    @Json(name = "display_type") val displayType: String?,
    @Json(name = "meditation_ids") val associatedMeditations: List<AssociatedMeditation>?
) {
    // Falls back to the display type when no view type is set
    fun getViewCellType(): String? = viewType ?: displayType
}
