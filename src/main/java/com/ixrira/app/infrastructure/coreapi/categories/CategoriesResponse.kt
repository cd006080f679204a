/*
 * Wraps the server's category list, read from the key categories.
 */
package com.ixrira.app.infrastructure.coreapi.categories

import com.squareup.moshi.Json

data class CategoriesResponse(
    @Json(name = "categories") val categories: List<CategoryDto>
)
