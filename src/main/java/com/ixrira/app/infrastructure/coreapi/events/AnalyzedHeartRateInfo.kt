/*
 * Holds a session's heart-rate analysis in Serializable form, filled from a HeartRateInfoDto.
 */
package com.ixrira.app.infrastructure.coreapi.events

import java.io.Serializable

/**
 * Heart rate of an analysed session: today's mean, its range, the chart series (lists of [x, y]
 * points) and the lowest and highest chart point as [x, y].
 */
data class AnalyzedHeartRateInfo(
    val todayHeartRate: Int,
    val range: MetricRange,
    val plotValues: List<List<List<Double>>>,
    val minimumRange: List<Double>,
    val maximumRange: List<Double>
) : Serializable {
    /**
     * Passes each field by name, so the dto's different parameter order does not matter. The lists
     * are passed as references, not copied.
     */
    constructor(dto: HeartRateInfoDto) : this(
        dto.todayHeartRate,
        dto.range,
        dto.plotValues,
        dto.minimumRange,
        dto.maximumRange
    )
}
