package com.ixrira.app.infrastructure.coreapi.account

import com.squareup.moshi.Json

/**
 * The account's "data" object: sent nested in UpdateAccountBody and read back in AccountDto.
 */
data class UserData(
    @Json(name = "country_code") val countryCode: String?,
    @Json(name = "timezone") val timezone: String?,
    @Json(name = "referral_code") val referralCode: String?,
    @Json(name = "marketing_opt_in") val marketingOptIn: Boolean?
)
