package com.ixrira.app.infrastructure.coreapi.group

import com.squareup.moshi.Json

/**
 * The signed-in user's role in a group.
 */
data class GroupUserInfo(
    @Json(name = "is_admin") val isAdmin: Boolean
)
