/*
 * Holds one subscription record read from JSON through a Moshi-generated adapter, which maps
 * snake_case keys onto the properties.
 */
package com.ixrira.app.infrastructure.coreapi.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * An absent key gives active false and an empty productId or title, but an explicit JSON null
 * still gives null.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionDto(
    @Json(name = "active") val active: Boolean? = false,
    @Json(name = "product_id") val productId: String? = "",
    @Json(name = "title") val title: String? = "",
    @Json(name = "expiration") val expiration: Date?,
    @Json(name = "renewal") val renewal: Date?,
    @Json(name = "status_description") val statusDescription: String?,
    @Json(name = "type") val type: String?
)
