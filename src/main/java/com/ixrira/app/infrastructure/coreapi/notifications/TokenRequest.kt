package com.ixrira.app.infrastructure.coreapi.notifications

import com.squareup.moshi.Json

/**
 * Push token body of notifications subscribe and unsubscribe.
 */
data class TokenRequest(
    @Json(name = "token") val token: String
)
