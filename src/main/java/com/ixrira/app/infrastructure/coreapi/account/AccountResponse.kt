/*
 * Wraps the account object that the server's reply carries under the key account.
 */
package com.ixrira.app.infrastructure.coreapi.account

import com.squareup.moshi.Json

data class AccountResponse(
    @Json(name = "account") val account: AccountDto
)
