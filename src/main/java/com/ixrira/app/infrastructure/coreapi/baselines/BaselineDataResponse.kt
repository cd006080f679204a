/*
 * Wraps the list of baselines that the server returns under baselines.
 */
package com.ixrira.app.infrastructure.coreapi.baselines

import com.squareup.moshi.Json

data class BaselineDataResponse(
    @Json(name = "baselines") val baselines: List<BaselineDataDto>
)
