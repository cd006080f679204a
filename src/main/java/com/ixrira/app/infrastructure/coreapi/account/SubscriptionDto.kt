package com.ixrira.app.infrastructure.coreapi.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Defaults apply only when a key is absent; an explicit JSON null still yields null.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionDto(
    @field:Json(name = "active") val active: Boolean? = false,
    @field:Json(name = "product_id") val productId: String? = "",
    @field:Json(name = "title") val title: String? = "",
    @field:Json(name = "expiration") val expiration: Date?,
    @field:Json(name = "renewal") val renewal: Date?,
    @field:Json(name = "status_description") val statusDescription: String?,
    @field:Json(name = "type") val type: String?
)
