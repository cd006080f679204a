/*
 * Labels each observation with a stress level through an HMM and returns the times around Calm
 * labels as merged intervals. The emission probabilities come from the configured means and
 * variances, and the decoded state path is mapped to StressLevel values. These are paired with the
 * times, and each Calm time becomes a window that is merged with overlapping ones.
 */
package app.hrv

import kotlin.math.max

class StateEstimator(val parameters: CalmParameters) {
    /**
     * Used as the full width of each calm window, so each calm time covers 5 units on either side.
     */
    val k: Double = 10.0
    val sigma: Double = 30.0

    /**
     * Decodes the most likely stress level for each observation and returns the merged calm time windows.
     */
    @Throws(InvalidComputationError::class)
    fun estimate(
        observations: List<List<Double>>,
        times: List<Double>
    ): CalmPrediction {
        val observationMatrix = observations.map { it.toDoubleArray() }.toTypedArray()
        val normalized = HiddenMarkovModel2.Helpers.forwardProbabilities(
            observations = observationMatrix,
            means = parameters.observationDistributions,
            covDiags = parameters.observationVariances
        )
        val hmm = HiddenMarkovModel2(
            seqLength = observations.size,
            numStates = StressLevel.count,
            startPriorProbabilities = parameters.statePriors,
            transitionMatrix = parameters.transitionMatrix,
            emissionProbabilities = normalized
        )
        val paths = hmm.decode()
        val states = paths.map { StressLevel.fromOrdinal(it) }
        // zip stops at the shorter list, so times must line up one-to-one with observations or the
        // trailing states lose their times.
        val timestamped = states.zip(times)
        val calmSamples = timestamped.filter { it.first == StressLevel.Calm }
        val calmIntervals = buildIntervals(calmSamples.map { it.second }, k)
        return CalmPrediction(
            states,
            HrvMetrics.INSTANCE.mergeIntervals(calmIntervals)
        )
    }

    /** Builds a window of the given width centred on each calm time, clamped at zero. */
    private fun buildIntervals(calmTimes: List<Double>, margin: Double): List<Interval> {
        return calmTimes.map { time ->
            val half = margin / 2.0
            // For example, a calm time of 3.0 with width 10 gives [0.0, 8.0] because the start is
            // clamped at zero.
            Interval(max(0.0, time - half), time + half)
        }
    }

}
