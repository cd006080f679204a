package com.ixrira.app.infrastructure.db.entities

import com.ixrira.app.infrastructure.coreapi.events.MeditationEventResultsDto
import java.io.Serializable

/**
 * The summary results of a session event as stored in meditation_events.meditationResults (JSON
 * through MoshiConverters); the same fields as the server's MeditationEventResultsDto.
 */
data class MeditationEventResults(
    val durationSeconds: Double,
    val connectionQuality: String?,
    val calmTime: Double?,
    val focusTime: Double?,
    val calmOnlyPercentage: Double?,
    val focusOnlyPercentage: Double?,
    val focusTotalPercentage: Double?,
    val heartRate: Double?,
    val hrv: Double?,
    val score: Double?
) : Serializable {

    constructor(dto: MeditationEventResultsDto) : this(
        dto.durationSeconds,
        dto.connectionQuality,
        dto.calmTime,
        dto.focusTime,
        dto.calmOnlyPercentage,
        dto.focusOnlyPercentage,
        dto.focusTotalPercentage,
        dto.heartRate,
        dto.hrv,
        dto.score
    )

    fun toDto() = MeditationEventResultsDto(
        durationSeconds, connectionQuality, calmTime, focusTime, calmOnlyPercentage,
        focusOnlyPercentage, focusTotalPercentage, heartRate, hrv, score
    )
}
