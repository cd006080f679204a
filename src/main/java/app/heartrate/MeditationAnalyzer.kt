/*
 * Turns one recorded meditation's heart-rate sensor data into an analyzed result. computeBaselines
 * first builds baseline features from earlier sessions with enough RR data; analyzeEvent then
 * feeds the event's RR and sensor-contact samples plus those features into an HrvAnalyzer and maps
 * its outputs into chart info, interval lists and today's HRV. Expected failures arrive as a
 * successful Single holding a result-or-exception pair, so callers must check which half is set.
 */
package app.heartrate

import com.ixrira.app.infrastructure.coreapi.events.AnalyzedHeartRateInfo
import com.ixrira.app.infrastructure.coreapi.events.BiometricBaselines
import com.ixrira.app.infrastructure.coreapi.events.CoreMeditationAnalyzedResult
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventSensorResults
import com.ixrira.app.infrastructure.coreapi.events.MetricInterval
import com.ixrira.app.infrastructure.coreapi.events.MetricRange
import app.hrv.BaselineFeatures
import app.hrv.HrvAnalyzer
import app.hrv.RrSession
import app.hrv.Version
import app.meditation.entity.BaselineDataEntity
import app.meditation.entity.MeditationEventEntity
import io.reactivex.Single
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import timber.log.Timber

class MeditationAnalyzer {

    companion object {
        /**
         * With this false, the date cutoff in computeBaselines lets every earlier baseline
         * through.
         */
        private const val filterEnabled = false
    }

    private fun computeBaselines(
        event: MeditationEventEntity,
        previousBaselines: List<BaselineDataEntity>
    ): Pair<BiometricBaselines, BaselineFeatures> {
        // A stored session is dropped when its RR value and time counts differ or it has 50 or
        // fewer RR values, so 50 samples are rejected and 51 accepted.
        fun toRrSession(results: MeditationEventSensorResults?): RrSession? {
            if (results == null) {
                return null
            }
            val rrValues = results.rrValues
            val rrTimes = results.rrTimes
            val sensorContactValues = results.sensorContactValues
            val sensorContactTimes = results.sensorContactTimes
            if (rrValues.size != rrTimes.size || rrValues.size <= 50) {
                return null
            }
            return RrSession(
                rrValues as ArrayList<Int>,
                rrTimes as ArrayList<Double>,
                sensorContactValues as ArrayList<Boolean>,
                sensorContactTimes as ArrayList<Double>
            )
        }
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // 60 * 60 * 24 * 14 = 1,209,600 seconds, a cutoff 14 days before now.
        calendar.add(Calendar.SECOND, -(60 * 60 * 24 * 14))
        val cutoffStartDate = calendar.time
        // Sorted by local start time so sessions reach computeBaseline oldest first; the filter
        // keeps those started on or after the cutoff, or all of them while filterEnabled is false.
        val usableInputBaselines = previousBaselines
            .sortedBy { it.localStartedAt }
            .filter {
                it.startedAt!! >= cutoffStartDate || !filterEnabled
            }

        val usableInput = usableInputBaselines
            .mapNotNull { toRrSession(it.sensorResults) }

        val baselineFeatures = BaselineFeatures.computeBaseline(usableInput)

        // Missing typical range bounds become 0; MetricRange takes max before min, as the chart
        // range in analyzeEvent does.
        val heartRateTypical =
            MetricRange(baselineFeatures.typicalHeartRateRange?.max ?: 0, baselineFeatures.typicalHeartRateRange?.min ?: 0)
        return Pair(
            BiometricBaselines(
                baselineFeatures.hrvScore,
                heartRateTypical,
                errorText = baselineFeatures.errorText
            ),
            baselineFeatures
        )
    }

    /**
     * Returns a deferred Single whose work runs on subscription; expected failures arrive as a
     * success whose second element is an AnalysisException.
     */
    fun analyzeEvent(
        event: MeditationEventEntity,
        previousBaselines: List<BaselineDataEntity>
    ): Single<Pair<CoreMeditationAnalyzedResult?, AnalysisException?>> {
        val sensorResults = event.sensorResults

        // Without sensor results the analysis is skipped and only INSUFFICIENT_DATA is reported.
        if (sensorResults == null) {
            return Single.create { emitter ->
                emitter.onSuccess(Pair(null, AnalysisException.INSUFFICIENT_DATA))
            }
        }

        return Single.create { emitter ->
            val baselineData = computeBaselines(event, previousBaselines)
            val baselines = baselineData.first
            val baselineFeatures = baselineData.second
            Timber.i("Generated baselines for meditation event with UUID: ${event.uuid} ${baselines.heartRateTypical?.min} ${baselines.heartRateTypical?.max} ${baselines.errorText}")

            val duration = event.meditationResults.durationSeconds

            // RR values are widened to doubles to match the primitive arrays HrvAnalyzer takes.
            val rrValues = sensorResults.rrValues.map { it.toDouble() }.toDoubleArray()
            val rrTimes = sensorResults.rrTimes.toDoubleArray()
            val sensorContactValues = sensorResults.sensorContactValues.toBooleanArray()
            val sensorContactTimes = sensorResults.sensorContactTimes.toDoubleArray()

            val hrvAnalyzer = HrvAnalyzer(
                duration,
                rrValues,
                rrTimes,
                sensorContactValues,
                sensorContactTimes
            )

            // initialize and runAnalysis are called in this order before any of the analyzer's
            // result properties are read.
            hrvAnalyzer.initialize()

            hrvAnalyzer.runAnalysis(baselineFeatures)

            val minRr = hrvAnalyzer.minRr
            val maxRr = hrvAnalyzer.maxRr
            val meanRr = hrvAnalyzer.meanRrSeconds
            val rrSeconds = hrvAnalyzer.rrSeconds

            // Any missing core statistic or fit curve aborts with FAILED_ANALYSIS; return@create
            // leaves the block so the emitter is not signalled twice.
            if (minRr == null ||
                maxRr == null ||
                meanRr == null ||
                rrSeconds == null ||
                hrvAnalyzer.fitPoints == null
            ) {
                emitter.onSuccess(Pair(null, AnalysisException.FAILED_ANALYSIS))
                return@create
            }

            // Missing intervals just give an empty list rather than a failure.
            val intervals = hrvAnalyzer.intervals?.map {
                MetricInterval(it.start, it.end)
            } ?: emptyList()

            val minPoint = hrvAnalyzer.minPoint!!
            val maxPoint = hrvAnalyzer.maxPoint!!
            // The fit becomes a single series whose points are two-element [x, y] lists.
            val heartRateFit =
                listOf(hrvAnalyzer.fitPoints!!.map { (x, y) -> listOf(x, y) })

            val chartInfo = AnalyzedHeartRateInfo(
                meanRr,
                MetricRange(maxRr, minRr),
                heartRateFit,
                listOf(minPoint.first, minPoint.second),
                listOf(maxPoint.first, maxPoint.second)
            )

            val todayHRV = hrvAnalyzer.rmssdToday

            // Chart info is already built, but without today's RMSSD only FAILED_HRV is emitted.
            if (todayHRV == null) {
                emitter.onSuccess(Pair(null, AnalysisException.FAILED_HRV))
                return@create
            }

            // Calm and focus intervals are optional: a missing list is logged and replaced by an
            // empty one.
            val calmIntervals = if (hrvAnalyzer.validIntervals != null) {
                hrvAnalyzer.validIntervals!!.map {
                    MetricInterval(it.start, it.end)
                }
            } else {
                Timber.e("Couldn't generate calm intervals. Stubbing with empty array.")
                emptyList()
            }

            val focusIntervals = if (hrvAnalyzer.focusIntervals != null) {
                hrvAnalyzer.focusIntervals!!.map {
                    MetricInterval(it.start, it.end)
                }
            } else {
                Timber.e("Couldn't generate focus intervals. Stubbing with empty array.")
                emptyList()
            }

            // The algorithm version string is stamped onto the result alongside the computed
            // baselines.
            val analyzedResult = CoreMeditationAnalyzedResult(
                event.meditationResults.durationSeconds,
                calmIntervals,
                focusIntervals,
                intervals,
                chartInfo,
                todayHRV,
                baselines = baselines,
                algoVersionString = Version.getVersion()
            )
            return@create emitter.onSuccess(Pair(analyzedResult, null))
        }
    }
}
