/*
 * Moshi body whose meditations list sits one level down, under data.meditations.
 */
package com.ixrira.app.infrastructure.coreapi.meditation

import com.squareup.moshi.Json

data class MeditationsResponse(
    @Json(name = "data") val data: Data
) {
    data class Data(
        @Json(name = "meditations") val meditations: List<MeditationDto>
    )
}
