/*
 * Holds the state of a hidden Markov model computation as separate nullable matrices and scalars,
 * and no method here fills them in. copy builds a new instance one field at a time. Matrices and
 * the three Double scalars go through NaNUtilsKt helpers, while stateCount and statePath are
 * assigned directly.
 */
package app.hrv

internal class HiddenMarkovModel {

    var probabilities: Array<DoubleArray>? = null
    var transitions: Array<DoubleArray>? = null
    var emissions: Array<DoubleArray>? = null
    var forward: Array<DoubleArray>? = null
    var initial: Array<DoubleArray>? = null
    var backward: Array<DoubleArray>? = null
    var gamma: Array<DoubleArray>? = null
    var logLikelihood: Double? = null
    var scaleFactor: Double? = null
    var lambda: Double? = null
    var stateCount: Int? = null
    var expectedTransitions: Array<DoubleArray>? = null
    var delta: Array<DoubleArray>? = null
    var backPointers: Array<DoubleArray>? = null
    var path: Array<DoubleArray>? = null
    var statePath: Array<IntArray>? = null
    var observations: Array<DoubleArray>? = null

    /** Copies each row of the matrix. */
    fun copyMatrix(value: Array<DoubleArray>?): Array<DoubleArray>?
            = value?.map {
                NaNUtilsKt.replaceNaNs(it)
            }?.toTypedArray()

    /**
     * Makes a copy of this object.
     */
    fun copy(): HiddenMarkovModel = HiddenMarkovModel().also {copy ->
        copy.probabilities = copyMatrix(probabilities)
        copy.transitions = copyMatrix(transitions)
        copy.emissions = copyMatrix(emissions)
        copy.forward = copyMatrix(forward)
        copy.initial = copyMatrix(initial)
        copy.backward = copyMatrix(backward)
        copy.gamma = copyMatrix(gamma)
        // A null scalar stays null. A present one goes to replaceNaN with -1.0 as its second
        // argument, and scaleFactor and lambda are handled the same way.
        copy.logLikelihood = logLikelihood?.let { NaNUtilsKt.replaceNaN(it, -1.0) }
        copy.scaleFactor = scaleFactor?.let { NaNUtilsKt.replaceNaN(it, -1.0) }
        copy.lambda = lambda?.let { NaNUtilsKt.replaceNaN(it, -1.0) }
        copy.stateCount = stateCount
        copy.expectedTransitions = copyMatrix(expectedTransitions)
        copy.delta = copyMatrix(delta)
        copy.path = copyMatrix(path)
        copy.backPointers = copyMatrix(backPointers)
        // Assigned rather than rebuilt, so the copy and the original share the same arrays, and a
        // change through one shows in the other.
        copy.statePath = statePath
        copy.observations = copyMatrix(observations)
    }
}
