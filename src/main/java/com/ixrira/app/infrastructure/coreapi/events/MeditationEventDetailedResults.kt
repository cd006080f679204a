/*
 * Holds a meditation session's heart-rate results, decoded from snake_case JSON keys into
 * nullable, mutable fields, and implements Serializable. The points() method turns the first
 * series of the heart-rate graph into chart entries.
 */
package com.ixrira.app.infrastructure.coreapi.events

import com.ixrira.app.ui.custom.HRChartView
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates the adapter for this class. A key missing from the JSON keeps its Kotlin
 * default, so uninterruptedMeditation becomes true, but an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class MeditationEventDetailedResults(
        @Json(name = "uninterrupted_meditation")
        var uninterruptedMeditation: Boolean? = true,
        @Json(name = "disconnected_time")
        var disconnectedTime: Double? = null,
        @Json(name = "baseline_hrv")
        var baselineHRV: Int? = null,
        @Json(name = "baseline_hr_range_max")
        var baselineHRRangeMax: Int? = null,
        @Json(name = "baseline_hr_range_min")
        var baselineHrRangeMin: Int? = null,
        @Json(name = "session_hr_max")
        var sessionHRMax: Int? = null,
        @Json(name = "session_hr_min")
        var sessionHRMin: Int? = null,
        @Json(name = "session_hr_avg")
        var sessionHRAvg: Int? = null,
        @Json(name = "hr_graph_values")
        var hrGraphValues: List<List<List<Double>>>? = null,
        @Json(name = "hr_graph_max_location")
        var hrGraphMaxLocation: List<Double>? = null,
        @Json(name = "hr_graph_min_location")
        var hrGraphMinLocation: List<Double>? = null,
        @Json(name = "focus_intervals")
        var focusIntervals: List<List<Double>>? = null,
        @Json(name = "calm_intervals")
        var calmIntervals: List<List<Double>>? = null,
        @Json(name = "gaps")
        var gaps: List<List<Double>>? = null,

        @Json(name = "error_text")
        var errorText: String? = null
) : Serializable {

    // Chart entries from the first graph series, using each value's first and last coordinate
    fun points(): List<HRChartView.Entry>? {
        // The series [[0.0, 72.0], [1.5, 75.0]] becomes Entry(0f, 72f) and Entry(1.5f, 75f). An
        // empty outer list makes get(0) throw, and an empty point makes first() throw.
        return hrGraphValues?.get(0)?.map { HRChartView.Entry(it.first().toFloat(), it.last().toFloat()) }
    }

    /**
     * Because T is reified, the type check in the body works at runtime. Since this is a member
     * extension, callers need an instance of this class in scope.
     */
    inline fun <reified T> Any?.tryCast(block: T.() -> Unit) {
        if (this is T) {
            block(this)
        }
    }

}
