package com.ixrira.app.infrastructure.coreapi.group

import com.squareup.moshi.Json

/**
 * Body of both leave and delete group.
 */
data class LeaveGroupRequest(
    @Json(name = "group_id") val groupId: String
)
