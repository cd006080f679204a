/*
 * Carries one session's results in two layers. The ten constructor fields move to and from the
 * server through the DTO constructor and toDto. Properties declared in the body hold what the
 * player measures, and they start at zero or null. The player's constructor fills the shared
 * fields it knows and leaves focus, the percentages and score null. It then sets the body
 * properties, and only the ten constructor fields ever reach the server.
 */
package com.ixrira.app.infrastructure.db.entities

import com.ixrira.app.domain.model.TimeOfDay
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventResultsDto
import java.io.Serializable

/**
 * The summary results of a session event as stored in meditation_events.meditationResults (JSON
 * through MoshiConverters); the same fields as the server's MeditationEventResultsDto.
 */
data class MeditationEventResults(
    val durationSeconds: Double,
    var connectionQuality: String?,
    var calmTime: Double?,
    var focusTime: Double?,
    var calmOnlyPercentage: Double?,
    var focusOnlyPercentage: Double?,
    var focusTotalPercentage: Double?,
    var heartRate: Double?,
    var hrv: Double?,
    val score: Double?
) : Serializable {

    /**
     * Copies the DTO's ten fields in declaration order; body properties keep their defaults, so a
     * result from the server has no title, device or trends.
     */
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

    // What the player records beside the server's fields; set after the session is analysed
    var title: String? = null
    /**
     * Every property declared in the body, from title to hrvTrend, is left out of the data class's
     * equals, hashCode, toString and copy. Two results that differ only here compare equal, and
     * copy() resets these properties to their defaults.
     */
    var timeOfDay: String? = null
    var deviceName: String? = null
    var calmPercent: Double = 0.0
    var neutralPercent: Double = 0.0
    var neutralSeconds: Double = 0.0
    var activePercent: Double = 0.0
    var activeSeconds: Double = 0.0
    var maxHeartRate: Int = 0
    var minHeartRate: Int = 0
    var coherenceScore: Float = 0.0f
    var breathingRate: Float = 0.0f
    var heartRateTrend: Int = 0
    var hrvTrend: Int = 0

    /** The icon of the time of day the session was recorded in; 0 (none) when it is not known. */
    val timeOfDayIcon: Int
        get() = timeOfDay?.let { TimeOfDay.fromString(it).getIconRes() } ?: 0

    /** The player's record of a finished session, before the analysis fills it in. */
    constructor(
        title: String?, timeOfDay: String?, durationSeconds: Double, connectionQuality: String?,
        calmPercent: Double, calmTime: Double, neutralPercent: Double, neutralSeconds: Double,
        activePercent: Double, activeSeconds: Double, heartRate: Int, maxHeartRate: Int,
        minHeartRate: Int, hrv: Int, deviceName: String?, coherenceScore: Float, breathingRate: Float,
        heartRateTrend: Int, hrvTrend: Int
    ) : this(
        durationSeconds, connectionQuality, calmTime, null, null, null, null,
        heartRate.toDouble(), hrv.toDouble(), null
    ) {
        // Runs after the body initializers, so these assignments replace the zero and null
        // defaults. heartRate and hrv arrived as Int and were widened in the delegation above, so
        // 72 becomes 72.0.
        this.title = title
        this.timeOfDay = timeOfDay
        this.calmPercent = calmPercent
        this.neutralPercent = neutralPercent
        this.neutralSeconds = neutralSeconds
        this.activePercent = activePercent
        this.activeSeconds = activeSeconds
        this.maxHeartRate = maxHeartRate
        this.minHeartRate = minHeartRate
        this.deviceName = deviceName
        this.coherenceScore = coherenceScore
        this.breathingRate = breathingRate
        this.heartRateTrend = heartRateTrend
        this.hrvTrend = hrvTrend
    }

    /**
     * Called on results read from the server before they are stored. What it derived is not
     * known from the code; the server's fields arrive complete, so nothing is changed.
     */
    fun process() {
    }

    /**
     * Sends only the ten shared fields; the title, percentages, trends and other body values never
     * leave the device.
     */
    fun toDto() = MeditationEventResultsDto(
        durationSeconds, connectionQuality, calmTime, focusTime, calmOnlyPercentage,
        focusOnlyPercentage, focusTotalPercentage, heartRate, hrv, score
    )
}
