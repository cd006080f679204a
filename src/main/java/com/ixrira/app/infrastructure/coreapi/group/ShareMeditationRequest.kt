/*
 * Body that shares one meditation, by id, into one group.
 */
package com.ixrira.app.infrastructure.coreapi.group

import com.squareup.moshi.Json

data class ShareMeditationRequest(
    @Json(name = "group_id") val groupId: String,
    @Json(name = "meditation_id") val meditationId: String
)
