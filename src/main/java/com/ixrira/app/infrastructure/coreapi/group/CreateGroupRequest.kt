/*
 * Body for creating a group, with a required name and an optional topic.
 */
package com.ixrira.app.infrastructure.coreapi.group

import com.squareup.moshi.Json

data class CreateGroupRequest(
    @Json(name = "name") val name: String,
    @Json(name = "topic") val topic: String?
)
