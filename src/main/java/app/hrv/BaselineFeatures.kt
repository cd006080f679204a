/*
 * Turns recorded RR sessions into a baseline of averaged HRV values and a typical heart-rate
 * range, or a prompt to record more sessions. computeBaseline checks the session count, sends each
 * session through extractEventFeatures and keeps only the sessions that yield values.
 * extractEventFeatures runs the HrvMetrics pipeline with the calm settings in order: preprocess,
 * extract features, merge the feature series, take medians, then resample heart rate. The baseline
 * is the mean of the per-session medians, and the range comes from percentiles of the heart-rate
 * samples pooled from all kept sessions.
 */
package app.hrv

import kotlin.math.ln

/**
 * Aggregated HRV baseline features used to describe a user's typical state across sessions.
 */
data class BaselineFeatures(
    /** Average RMSSD across provided sessions. */
    val rmssd: Double?,
    /** Average pNN50 across provided sessions. */
    val pnn50: Double?,
    /** Average heart rate across provided sessions. */
    var heartRate: Double?,
    /** Average session-level HRV score. */
    val hrvScore: Int?,
    /** Typical normal heart-rate range derived from aggregated samples. */
    val typicalHeartRateRange: HeartRateRange?,
    /** Optional user-facing error text when baseline cannot be computed yet. */
    val errorText: String?
) {
    /**
     * Per-session summary values used to build baseline averages.
     */
    internal data class EventFeatures(
        val rmssd: Double,
        val pnn50: Double,
        val heartRate: Double,
        val hrvScore: Double,
        val hrForRange: List<Double>
    )

    companion object {
        /**
         * Computes baseline features from session RR series.
         *
         * @param sessions RR sessions.
         * @param minimumSessions Minimum number of valid sessions required to return baseline values.
         * @return Baseline aggregate or an error payload when not enough valid sessions exist.
         */
        fun computeBaseline(
            sessions: List<RrSession>,
            minimumSessions: Int = 3
        ): BaselineFeatures {
            // Checks the raw count first so the costly pipeline is skipped when it cannot succeed;
            // with the default of 3 and one session, the text asks for 2 more "times".
            if (sessions.size < minimumSessions) {
                val remaining = minimumSessions - sessions.size
                val suffix = if (remaining == 1) "time" else "times"
                return BaselineFeatures(
                    rmssd = null,
                    pnn50 = null,
                    heartRate = null,
                    hrvScore = null,
                    typicalHeartRateRange = null,
                    errorText = "Meditate $remaining more $suffix to establish a baseline."
                )
            }

            // Sessions that throw InvalidComputationError or have no usable features become null
            // and are dropped, so the count is checked again against the sessions that survived.
            val eventFeatures = sessions.mapNotNull { extractEventFeatures(it) }
            if (eventFeatures.size < minimumSessions) {
                val remaining = minimumSessions - eventFeatures.size
                val suffix = if (remaining == 1) "time" else "times"
                return BaselineFeatures(
                    rmssd = null,
                    pnn50 = null,
                    heartRate = null,
                    hrvScore = null,
                    typicalHeartRateRange = null,
                    errorText = "Meditate $remaining more $suffix to establish a baseline."
                )
            }

            val rmssd = HrvMetrics.INSTANCE.mean(eventFeatures.map { it.rmssd })
            val pnn50 = HrvMetrics.INSTANCE.mean(eventFeatures.map { it.pnn50 })
            val heartRate = HrvMetrics.INSTANCE.mean(eventFeatures.map { it.heartRate })
            // The mean score is truncated toward zero, so 67.9 becomes 67.
            val hrvScore = HrvMetrics.INSTANCE.mean(eventFeatures.map { it.hrvScore }).toInt()

            // Heart-rate samples from all sessions are pooled and sorted, so sessions with more
            // samples weigh more in the range.
            val normalHeartRates = eventFeatures.flatMap { it.hrForRange }.sorted()
            // Takes the 30th and 70th percentile by truncated index; with 10 samples these are
            // indices 3 and 7, and because 0.7 × size is always below size, the upper index stays
            // in bounds even for a single sample.
            val range = if (normalHeartRates.isEmpty()) null else HeartRateRange(
                normalHeartRates[(normalHeartRates.size * 0.3).toInt()].toInt(),
                normalHeartRates[(normalHeartRates.size * 0.7).toInt()].toInt()
            )

            return BaselineFeatures(
                rmssd = rmssd,
                pnn50 = pnn50,
                heartRate = heartRate,
                hrvScore = hrvScore,
                typicalHeartRateRange = range,
                errorText = null
            )
        }

        private fun extractEventFeatures(session: RrSession): EventFeatures? {
            try {
                val rrDoubles = session.rrValues.map { it.toDouble() }.toDoubleArray()
                val streams = HrvMetrics.INSTANCE.preprocess(
                    rrDoubles,
                    session.rrTimes.toDoubleArray(),
                    session.sensorContactEvents.toBooleanArray(),
                    session.sensorContactTimes.toDoubleArray(),
                    AnalysisSettings.calmConfig
                )

                val featureChunks = HrvMetrics.INSTANCE.extractFeatures(
                    streams.nnChunks,
                    streams.hardGaps,
                    AnalysisSettings.calmConfig
                ).features

                // A session with no feature windows is left out of the baseline instead of adding
                // zeros.
                if (featureChunks.isEmpty()) {
                    return null
                }

                val medians = HrvMetrics.INSTANCE.mergeFeatureSeries(featureChunks)
                // mapValues is inline, so this return leaves extractEventFeatures; one empty
                // metric series drops the whole session.
                val baselineMedians = medians.mapValues { (_, series) ->
                    if (series.isEmpty()) {
                        return null
                    }
                    HrvMetrics.INSTANCE.median(series)
                }

                // Each NN value is divided by 1000 before the heart-rate resampling, and its
                // timestamp is kept.
                val normalReadings = streams.nnChunks
                    .flatten()
                    .map { chunk -> Reading(chunk.value / 1_000.0, chunk.time) }

                // Samples whose windowed value is null are removed, so the range uses only windows
                // that produced a heart rate.
                val range = HrvMetrics.INSTANCE.resampleWindowed(
                    normalReadings,
                    { values -> HrvMetrics.INSTANCE.averageHeartRate(values) },
                    15.0,
                    5.0,
                    4
                ).mapNotNull { sample -> sample.value }

                // The !! calls assume the merged medians contain rMSSD, pnn50 and heartRate; a
                // missing key throws NullPointerException, which the catch below does not handle.
                return EventFeatures(
                    rmssd = baselineMedians[MetricType.rMSSD]!!,
                    pnn50 = baselineMedians[MetricType.pnn50]!!,
                    heartRate = baselineMedians[MetricType.heartRate]!!,
                    hrvScore = ln(baselineMedians[MetricType.rMSSD]!!) * 100 / 6.5,
                    hrForRange = range
                )
            } catch (error: InvalidComputationError) {
                return null
            }
        }
    }
}
