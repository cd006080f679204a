/*
 * Moshi body that holds one domain Reflection under "reflection", which may be null.
 */
package com.ixrira.app.infrastructure.coreapi.reflection

import com.ixrira.app.domain.model.Reflection
import com.squareup.moshi.Json

data class ReflectionResponse(
    @Json(name = "reflection") val reflection: Reflection?
)
