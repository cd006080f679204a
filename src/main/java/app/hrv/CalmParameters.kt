/*
 * Holds the tuning values for a state model: per-state observation rows over four columns, start
 * priors, a transition matrix and a baseline weight, with three states in DEFAULT.
 * withAdjustedTransitions returns a new instance whose transition matrix leans one way or the
 * other depending on how far a score lies from its expected value. scoreToWeight turns that gap
 * into the weight passed to HiddenMarkovModel2.Helpers.mixture.
 */
package app.hrv

import kotlin.math.max
import kotlin.math.min

/**
 * All fields are var and the arrays are mutable, so a change made through one reference is seen by
 * every holder, DEFAULT included.
 */
data class CalmParameters(
    var observationDistributions: Array<DoubleArray>,
    var observationVariances: Array<DoubleArray>,
    var statePriors: DoubleArray,
    var transitionMatrix: Array<DoubleArray>,
    var featureBaselineWeight: Double
) {
    companion object {
        /**
         * Each transition row and the priors sum to 1, and each observation table has one row per
         * state.
         */
        val DEFAULT = CalmParameters(
            observationDistributions = arrayOf(
                doubleArrayOf(0.0, -0.25, -0.15, -0.20),
                doubleArrayOf(0.0, 0.13, 0.18, 0.18),
                doubleArrayOf(0.0, 1.10, 1.25, 0.70)
            ),
            observationVariances = arrayOf(
                doubleArrayOf(2.0, 1.1, 0.6, 0.7),
                doubleArrayOf(2.0, 1.1, 0.6, 0.7),
                doubleArrayOf(2.0, 1.1, 0.5, 0.7)
            ),
            statePriors = doubleArrayOf(0.40, 0.40, 0.20),
            transitionMatrix = arrayOf(
                doubleArrayOf(0.50, 0.40, 0.10),
                doubleArrayOf(0.35, 0.55, 0.10),
                doubleArrayOf(0.01, 0.59, 0.40)
            ),
            featureBaselineWeight = 0.15
        )
    }

    // Builds two rescaled copies of the transition matrix:
    // turn-on multiplies the columns by 1.5, 0.85, 0.85,
    // turn-off multiplies them by 0.9, 1.15, 1.15.
    // Each row is normalised to sum to 1, then the two matrices are
    // blended with a weight derived from the score difference.
    fun withAdjustedTransitions(score: Int, expectedScore: Int?): CalmParameters {
        // A null expected score falls back to score, which gives a zero gap and a weight of 0.5.
        val adjustedExpectedScore = expectedScore ?: score
        // copyOf is shallow, but every row is replaced by a new array below, so transitionMatrix
        // itself is left unchanged.
        val turnOnValues = transitionMatrix.copyOf()
        for (i in transitionMatrix.indices) {
            val parameters = transitionMatrix[i]

            // Only the first three entries of a row are read; default row 0 (0.50, 0.40, 0.10)
            // becomes 0.75, 0.34 and 0.085, summing to 1.175, which normalise to about 0.638,
            // 0.289 and 0.072.
            val turnOn = doubleArrayOf(1.5 * parameters[0], 0.85 * parameters[1], 0.85 * parameters[2])
            val turnOnSumValues = turnOn[0] + turnOn[1] + turnOn[2]
            turnOnValues[i] = listOf(
                turnOn[0] / turnOnSumValues, turnOn[1] / turnOnSumValues, turnOn[2] / turnOnSumValues
            ).toDoubleArray()
        }

        val turnOffValues = transitionMatrix.copyOf()
        for (i in transitionMatrix.indices) {
            val parameters = transitionMatrix[i]

            // The same row becomes 0.45, 0.46 and 0.115, summing to 1.025, which normalise to
            // about 0.439, 0.449 and 0.112.
            val turnOff = doubleArrayOf(0.90 * parameters[0], 1.15 * parameters[1], 1.15 * parameters[2])
            val turnOffSumValues = turnOff[0] + turnOff[1] + turnOff[2]
            turnOffValues[i] = listOf(
                turnOff[0] / turnOffSumValues, turnOff[1] / turnOffSumValues, turnOff[2] / turnOffSumValues
            ).toDoubleArray()
        }

        val weight = scoreToWeight(score, adjustedExpectedScore)
        val normalizedEffects = HiddenMarkovModel2.Helpers.mixture(turnOnValues, turnOffValues, weight)
        // Only the transition matrix is new; the other arrays are shared with this instance.
        return CalmParameters(
            observationDistributions, observationVariances, statePriors,
            normalizedEffects, featureBaselineWeight
        )
    }

    // Maps the score difference, clamped to [-5, 5], onto [0, 1]
    fun scoreToWeight(score: Int, expected: Int): Double {
        // With score 8 and expected 5, delta is 3 and the weight is 0.8; a delta of 10 clamps to 5
        // and gives 1.0.
        val delta = score.toDouble() - expected
        val clamped = min(5.0, max(-5.0, delta))
        return (clamped + 5.0) / 10.0
    }

    override fun toString(): String {
        return "CalmParameters(observationDistributions=${observationDistributions.contentToString()}, " +
                "observationVariances=${observationVariances.contentToString()}, " +
                "statePriors=${statePriors.contentToString()}, " +
                "transitionMatrix=${transitionMatrix.contentToString()}, " +
                "featureBaselineWeight=${featureBaselineWeight})"
    }
}
