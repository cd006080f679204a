package com.ixrira.app.infrastructure.coreapi.auth

import com.squareup.moshi.Json

/**
 * Body of the login call: the phone number and the SMS code sent to it.
 */
data class LoginBody(
    @Json(name = "phone") val phone: String,
    @Json(name = "code") val code: String
)
