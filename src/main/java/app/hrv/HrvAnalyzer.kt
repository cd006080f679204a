/*
 * Turns one session's raw RR and sensor-contact readings into chart values and scores in two steps
 * that must run in order. initialize preprocesses the readings and extracts features. runAnalysis,
 * given the user's baseline, then derives the heart-rate range and mean, the HRV score, the states
 * and the focus intervals. Results are public mutable fields, and runAnalysis returns early,
 * leaving them null, if initialize did not run, failed or kept no beats. Within runAnalysis the
 * score must be set before estimateStates, which returns at once without it.
 */
package app.hrv

import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

/**
 * Analysis of one finished session, joining the pieces of this package: preprocessing and windowed
 * features (HrvMetrics), the heart-rate chart and range, today's HRV score (the same
 * ln(median RMSSD) * 100 / 6.5 score as BaselineFeatures.hrvScore), calm/neutral/stressed states
 * (StateEstimator) and focus (SignalAnalyzer). A result whose step fails stays null.
 *
 * @property duration session length in seconds; an open-ended gap ends there
 * @property rrValues RR intervals in milliseconds
 * @property rrTimes times of the RR intervals in seconds
 */
class HrvAnalyzer(
    val duration: Double,
    val rrValues: DoubleArray,
    val rrTimes: DoubleArray,
    val sensorContactValues: BooleanArray,
    val sensorContactTimes: DoubleArray
) {
    var preprocessed: PreProcessingResult? = null
    var featureSet: FeatureExtractionResult? = null

    /** RR intervals in seconds after preprocessing, over session time. */
    var rrSeconds: List<Reading<Double>>? = null

    /** Lowest and highest windowed heart rate, in beats per minute. */
    var minRr: Int? = null
    var maxRr: Int? = null

    /** Mean heart rate over all kept beats, in beats per minute. */
    var meanRrSeconds: Int? = null

    /** Windowed heart rate as (time in seconds, beats per minute), and its lowest and highest point. */
    var fitPoints: List<Pair<Double, Double>>? = null
    var minPoint: Pair<Double, Double>? = null
    var maxPoint: Pair<Double, Double>? = null

    /** Gaps (no sensor contact or too few beats). */
    var intervals: List<Interval>? = null

    /** Calm intervals. */
    var validIntervals: List<Interval>? = null
    var focusIntervals: List<Interval>? = null
    var states: List<StressLevel>? = null

    /** Today's HRV score. */
    var rmssdToday: Int? = null

    /** Preprocesses the readings and extracts the windowed features. */
    fun initialize() {
        val parameters = AnalysisSettings.calmConfig
        // With too few intervals every result stays null, and runAnalysis then returns at its
        // first check.
        if (rrValues.size < parameters.minimumInputRRIntervalCount) {
            return
        }
        try {
            val data = HrvMetrics.INSTANCE.preprocess(rrValues, rrTimes, sensorContactValues, sensorContactTimes, parameters)
            preprocessed = data
            featureSet = HrvMetrics.INSTANCE.extractFeatures(data.nnChunks, data.hardGaps, parameters)
            // Flattens all chunks and converts milliseconds to seconds; for example, 800 becomes
            // 0.8 at the same time.
            rrSeconds = data.nnChunks.flatten().map { Reading(it.value / 1000.0, it.time) }
        } catch (error: InvalidComputationError) {
            // Both are cleared even if preprocess had already succeeded, so runAnalysis does
            // nothing.
            preprocessed = null
            featureSet = null
        }
    }

    fun runAnalysis(baseline: BaselineFeatures) {
        val features = featureSet ?: return
        val rr = rrSeconds ?: return
        if (rr.isEmpty()) {
            return
        }
        // A gap with no end runs to the session end; for example, a gap from 300 in a 600-second
        // session becomes 300 to 600.
        intervals = features.gaps.map { Interval(it.start, it.end ?: duration) }

        val heartRate = features.features.flatMap { it[MetricType.heartRate] ?: emptyList() }
        if (heartRate.isNotEmpty()) {
            val points = heartRate.map { Pair(it.time, it.value!!) }
            fitPoints = points
            minPoint = points.minByOrNull { it.second }
            maxPoint = points.maxByOrNull { it.second }
            // Both points exist because the list is non-empty. Values are truncated to whole beats
            // per minute, so 71.8 becomes 71.
            minRr = minPoint!!.second.toInt()
            maxRr = maxPoint!!.second.toInt()
        }
        meanRrSeconds = HrvMetrics.INSTANCE.averageHeartRate(rr.map { it.value!! }).toInt()

        val series = HrvMetrics.INSTANCE.mergeFeatureSeries(features.features)
        val rmssd = series[MetricType.rMSSD]
        if (rmssd != null && rmssd.isNotEmpty()) {
            // A median equal to e^6.5, about 665, gives 100 before truncation toward zero. Smaller
            // medians give proportionally lower scores on the log scale.
            rmssdToday = (ln(HrvMetrics.INSTANCE.median(rmssd)) * 100 / 6.5).toInt()
        }

        // The heart-rate window times serve as the time axis, and estimateStates gives up if any
        // feature column's length differs from it.
        estimateStates(series, heartRate.map { it.time }, baseline)
        detectFocus()
    }

    /**
     * Feeds the windowed features, in the order extractFeatures lists them (rMSSD, pNN50, heart
     * rate, heart-rate delta), to the HMM. Each is centred mostly on the baseline value
     * (blendWithBaseline with CalmParameters.featureBaselineWeight), scaled like
     * HrvMetrics.smoothedSeries, signed so that higher means more aroused, and held within +-3 so
     * that no state's density underflows.
     */
    private fun estimateStates(series: Map<MetricType, List<Double>>, times: List<Double>, baseline: BaselineFeatures) {
        val score = rmssdToday ?: return
        val calmParameters = AnalysisSettings.featureConfig.withAdjustedTransitions(score, baseline.hrvScore)
        // rMSSD and pNN50 get sign -1 because higher values mean calmer. Heart rate and its delta
        // get +1, and the delta takes 0.0 as its baseline.
        val columns = listOf(
            standardized(series[MetricType.rMSSD], baseline.rmssd, -1.0, calmParameters),
            standardized(series[MetricType.pnn50], baseline.pnn50, -1.0, calmParameters),
            standardized(series[MetricType.heartRate], baseline.heartRate, 1.0, calmParameters),
            standardized(series[MetricType.heartRateDelta], 0.0, 1.0, calmParameters)
        )
        // Empty times, or any column of another length, leave states and calm intervals unchanged.
        // A missing feature yields an empty column and triggers this.
        if (columns.any { it.size != times.size } || times.isEmpty()) {
            return
        }
        // Transposes the four columns into one row per time, so row i is rMSSD, pNN50, heart rate
        // and delta at that time.
        val observations = times.indices.map { i -> columns.map { it[i] } }
        try {
            val prediction = StateEstimator(calmParameters).estimate(observations, times)
            states = prediction.states
            validIntervals = prediction.calmIntervals
        } catch (error: InvalidComputationError) {
            validIntervals = null
        }
    }

    private fun standardized(values: List<Double>?, baselineValue: Double?, sign: Double, parameters: CalmParameters): List<Double> {
        if (values == null || values.isEmpty()) {
            return emptyList()
        }
        val centred = HrvMetrics.INSTANCE.blendWithBaseline(
            values, HrvMetrics.INSTANCE.mean(values), parameters.featureBaselineWeight, baselineValue
        )
        val spread = HrvMetrics.INSTANCE.populationStdDev(values)
        // A zero spread is divided by 1.1 instead. For example, spread 2.0 gives scale 2.2, so a
        // centred 4.4 with sign -1 becomes -2.0, and 8.8 is clamped to -3.
        val scale = if (spread == 0.0) 1.1 else spread * 1.1
        return centred.map { max(-3.0, min(3.0, sign * it / scale)) }
    }

    /**
     * Resamples each chunk's RR intervals (ms) at FocusParameters.interpolationSampleRate, smooths
     * them with the rolling median and matches them against the breathing template.
     */
    private fun detectFocus() {
        val chunks = preprocessed?.nnChunks ?: return
        val parameters = AnalysisSettings.analysisParams
        val analyzer = SignalAnalyzer(parameters)
        val focusTimes = ArrayList<Double>()
        for (chunk in chunks) {
            // Each chunk is resampled on its own, so no interpolation spans the gaps between
            // chunks.
            val resampled = HrvMetrics.INSTANCE.resampleUniform(chunk, parameters.interpolationSampleRate)
            val smoothed = HrvMetrics.INSTANCE.smoothMedian(resampled.map { it.value!! })
            if (smoothed.isEmpty()) {
                continue
            }
            focusTimes.addAll(analyzer.crossCorrelate(smoothed, resampled.map { it.time }).times)
        }
        // Focus times from all chunks are pooled before being turned into intervals.
        focusIntervals = analyzer.toCalmIntervals(focusTimes)
    }
}
