/*
 * Wraps the list of groups that the server returns under groups.
 */
package com.ixrira.app.infrastructure.coreapi.group

import com.squareup.moshi.Json

data class GroupsResponse(
    @Json(name = "groups") val groups: List<GroupDto>
)
