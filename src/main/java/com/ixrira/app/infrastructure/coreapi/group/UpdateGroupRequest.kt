/*
 * Request body naming a group by group_id; the other fields default to null, which Moshi omits by
 * default.
 */
package com.ixrira.app.infrastructure.coreapi.group

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateGroupRequest(
    @Json(name = "group_id") val groupId: String,
    @Json(name = "topic") val topic: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "members_to_remove") val membersToRemove: List<String>? = null,
)
