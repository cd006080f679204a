/*
 * Moshi body of quick start slots, a list read directly under the data key.
 */
package com.ixrira.app.infrastructure.coreapi.meditation

import com.ixrira.app.infrastructure.coreapi.quickstart.QuickStartMeditationDto
import com.squareup.moshi.Json

data class QuickStartMeditationsResponse(
    @Json(name = "data") val data: List<QuickStartMeditationDto>
)
