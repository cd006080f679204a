package com.ixrira.app.infrastructure.coreapi.account

import com.squareup.moshi.Json

/**
 * Answer of the photo upload; the caller copies only the two names.
 */
data class AccountPhotoResponse(
    @Json(name = "photo_url") val photoUrl: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?
)
