/*
 * Reads the dynamic pages under the key pages, each shaped as a CategoryDto.
 */
package com.ixrira.app.infrastructure.coreapi.dynamicpages

import com.ixrira.app.infrastructure.coreapi.categories.CategoryDto
import com.squareup.moshi.Json

data class DynamicPagesResponse(
    @Json(name = "pages") val pages: List<CategoryDto>
)
