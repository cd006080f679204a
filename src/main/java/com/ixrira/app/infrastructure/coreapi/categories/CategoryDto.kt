package com.ixrira.app.infrastructure.coreapi.categories

import com.squareup.moshi.Json

/**
 * A category with its subcategories, from the categories list and the dynamic pages.
 */
data class CategoryDto(
    @Json(name = "id") val categoryId: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String?,
    @Json(name = "type") val type: String,
    @Json(name = "subcategories") val subcategories: List<SubCategoryDto>?
)
