package com.ixrira.app.domain.model

import com.ixrira.app.infrastructure.coreapi.instructor.InstructorDto
import com.squareup.moshi.Json

/**
 * Instructors part of the library refresh: ids to delete and instructors to insert.
 */
data class CoreRefreshedInstructors(
    @Json(name = "uuids") val uuids: List<String>?,
    @Json(name = "items") val instructorDtos: List<InstructorDto>?
)
