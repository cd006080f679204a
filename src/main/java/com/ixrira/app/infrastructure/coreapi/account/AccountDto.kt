package com.ixrira.app.infrastructure.coreapi.account

import com.ixrira.app.domain.model.SessionSummary
import com.squareup.moshi.Json
import java.util.Date

/**
 * The account as the server sends it. The app keeps first name, last name and email in
 * UserProfile's email, username and nickname (AccountEditViewModel, UpdateAccountBody), so those
 * three properties carry the keys firstname, lastname and email that UpdateAccountBody sends.
 */
data class AccountDto(
    @Json(name = "id") val id: String?,
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "email") val nickname: String?,
    @Json(name = "firstname") val email: String?,
    @Json(name = "lastname") val username: String?,
    @Json(name = "company_name") val companyName: String?,
    @Json(name = "age") val age: Int?,
    @Json(name = "points") val points: Int?,
    @Json(name = "rank") val rank: Int?,
    @Json(name = "data") val userData: UserData?,
    @Json(name = "locale") val locale: String?,
    @Json(name = "user_state") val userState: String?,
    @Json(name = "language") val language: String?,
    @Json(name = "preview") val preview: Boolean?,
    @Json(name = "external_id") val externalId: String?,
    @Json(name = "subscription") val subscription: SubscriptionDto?,
    @Json(name = "created_at") val createdAt: Date?,
    @Json(name = "updated_at") val updatedAt: Date?,
    @Json(name = "user_preferences") val preferences: UserPreferences?,
    @Json(name = "last_login") val lastLogin: Date?,
    @Json(name = "last_seen") val lastSeen: Date?,
    @Json(name = "session_summary") val sessionSummary: SessionSummary?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "email_verified") val emailVerified: Boolean? = false
)
