/*
 * Body for joining a group, identified by its public_id.
 */
package com.ixrira.app.infrastructure.coreapi.group

import com.squareup.moshi.Json

data class JoinGroupRequest(
    @Json(name = "public_id") val publicId: String
)
