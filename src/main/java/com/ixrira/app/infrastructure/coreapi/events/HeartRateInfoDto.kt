package com.ixrira.app.infrastructure.coreapi.events

import java.io.Serializable

/**
 * Heart-rate part of an analysed session as the server holds it.
 */
data class HeartRateInfoDto(
    val range: MetricRange,
    val todayHeartRate: Int,
    val minimumRange: List<Double>,
    val maximumRange: List<Double>,
    val plotValues: List<List<List<Double>>>
) : Serializable
