/*
 * Describes a JSON object whose Kotlin property names differ from its wire keys; for example,
 * phone is written under "username". Moshi uses a generated adapter to convert it.
 */
package com.ixrira.app.infrastructure.coreapi.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Callers may omit data, preferences and onboardingComplete, which default to null, null and
 * false. userState is nullable but has no default, so it must always be passed.
 */
@JsonClass(generateAdapter = true)
data class UpdateAccountBody(
    @Json(name = "username") val phone: String,
    @Json(name = "firstname") val firstName: String,
    @Json(name = "lastname") val lastName: String,
    @Json(name = "email") val email: String,
    @Json(name = "user_state") val userState: String?,
    @Json(name = "data") val data: UserData? = null,
    @Json(name = "user_preferences") val preferences: UserPreferences? = null,
    @Json(name = "onboarding_complete") val onboardingComplete: Boolean? = false
)
