/*
 * Holds the analyzed outcome of one meditation session and derives from it totals, percentages,
 * heart-rate chart points and a server payload. Instances come from the Moshi adapter or from
 * MeditationEventAnalyzedData, and toServerJson maps them back to that type. Each derived value is
 * lazy, so it is computed on first access and then cached. The cached values read only `val`
 * properties.
 */
package com.ixrira.app.infrastructure.coreapi.events

import com.ixrira.app.ui.custom.HRChartView

import com.squareup.moshi.JsonClass

import kotlin.math.round

@JsonClass(generateAdapter = true)
data class CoreMeditationAnalyzedResult(
    val trainingTime: Double,
    val calmIntervals: List<MetricInterval>,
    val focusIntervals: List<MetricInterval>,
    val gaps: List<MetricInterval>?,
    val heartRateInfo: AnalyzedHeartRateInfo,
    val hrvToday: Int,
    var baselines: BiometricBaselines?,
    val algoVersionString: String? = null,
) {

    /**
     * The converted object keeps algoVersionString at its default of null, and the heart-rate data
     * is wrapped in AnalyzedHeartRateInfo.
     */
    constructor(analyzedResult: MeditationEventAnalyzedData) : this(
        analyzedResult.trainingTime,
        analyzedResult.calmIntervals,
        analyzedResult.focusIntervals,
        analyzedResult.gaps,
        AnalyzedHeartRateInfo(analyzedResult.heartRateInfo),
        analyzedResult.hrv,
        analyzedResult.baselines,
    )

    val calmTime: Double by lazy {
        calmIntervals.fold(0.0) { sum, i -> sum + i.totalTime }
    }

    val focusTime: Double by lazy {
        focusIntervals.fold(0.0) { sum, i -> sum + i.totalTime }
    }

    val gapTime: Double by lazy {
        // When gaps is null, the gap time is 0.0.
        gaps?.fold(0.0) { sum, i -> sum + i.totalTime } ?: 0.0
    }

    // Total time covered by the intersections of calm and focus intervals
    val calmFocusOverlapTime: Double by lazy {
        val intervals = mutableSetOf<MetricInterval>()
        for (i in calmIntervals.indices) {
            for (j in focusIntervals.indices) {
                // Each intersecting calm and focus pair adds the span from the later start to the
                // earlier end. For example, calm 10–40 and focus 30–60 add 30–40.
                if (calmIntervals[i].intersects(focusIntervals[j])) {
                    val start = maxOf(calmIntervals[i].start, focusIntervals[j].start)
                    val end = minOf(calmIntervals[i].end, focusIntervals[j].end)
                    intervals += MetricInterval(start, end)
                }
            }
        }
        intervals.fold(0.0) { sum, i -> sum + i.totalTime }
    }

    /**
     * Double division does not throw, so a trainingTime of 0 makes these percentages NaN or
     * Infinity.
     */
    val calmPercentage: Float by lazy { (calmTime / trainingTime).toFloat() }
    val focusPercentage: Float by lazy { (focusTime / trainingTime).toFloat() }

    /**
     * The overlap is removed from each side. For example, calm 30, focus 20, overlap 10 and
     * training 100 give 0.2 and 0.1.
     */
    val calmOnlyPercentage: Float by lazy { ((calmTime - calmFocusOverlapTime) / trainingTime).toFloat() }
    val focusOnlyPercentage: Float by lazy { ((focusTime - calmFocusOverlapTime) / trainingTime).toFloat() }

    val calmFocusOverlapPercentage: Float by lazy { (calmFocusOverlapTime / trainingTime).toFloat() }

    /**
     * The fraction is rounded to a whole percent, so 0.456 becomes 46.
     */
    val calmPercentageInt: Int by lazy { (round(calmPercentage * 100).toInt()) }
    val focusPercentageInt: Int by lazy { (round(focusPercentage * 100).toInt()) }

    val heartRateToday: Int by lazy { heartRateInfo.todayHeartRate }

    fun points(): List<HRChartView.Entry> {
        // Only the first plot series is used, taking each point's first element as x and its last
        // as y. An empty plotValues throws.
        return heartRateInfo.plotValues[0].map { HRChartView.Entry(it.first().toFloat(), it.last().toFloat()) }
    }

    /**
     * The ranges and plot points are reduced to their first and last elements, and
     * algoVersionString is not sent.
     */
    fun toServerJson(): MeditationEventAnalyzedData {
        return MeditationEventAnalyzedData(
            gaps,
            gapTime,
            baselines,
            calmTime,
            focusTime,
            trainingTime,
            focusIntervals,
            calmIntervals,
            HeartRateInfoDto(
                range = heartRateInfo.range,
                todayHeartRate = heartRateToday,
                minimumRange = listOf(heartRateInfo.minimumRange.first(), heartRateInfo.minimumRange.last()),
                maximumRange = listOf(heartRateInfo.maximumRange.first(), heartRateInfo.maximumRange.last()),
                plotValues = heartRateInfo.plotValues.map { it.map { l -> listOf(l.first(), l.last()) } },
            ),
            hrvToday,
        )
    }
}
