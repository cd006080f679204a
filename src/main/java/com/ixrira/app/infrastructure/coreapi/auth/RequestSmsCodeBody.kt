package com.ixrira.app.infrastructure.coreapi.auth

import com.squareup.moshi.Json

/**
 * Body of the SMS code request; it goes to the same otp_auth path as LoginBody, which the server
 * tells apart by the missing code.
 */
data class RequestSmsCodeBody(
    @Json(name = "phone") val phone: String
)
