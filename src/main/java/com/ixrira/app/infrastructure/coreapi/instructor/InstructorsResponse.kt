/*
 * Moshi body of the instructors list, read from its "instructors" key.
 */
package com.ixrira.app.infrastructure.coreapi.instructor

import com.squareup.moshi.Json

data class InstructorsResponse(
    @Json(name = "instructors") val instructors: List<InstructorDto>
)
