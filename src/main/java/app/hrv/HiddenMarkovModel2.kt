package app.hrv

import koma.Koma
import kotlin.math.abs

// Discrete Hidden Markov Model implementation
/**
 * Hidden Markov Model
 *
 * @property seqLength length of sequence
 * @property numStates number of hidden states
 * @property startPriorProbabilities (pi) length numStates array with initial start probabilities of each hidden state
 * @property transitionMatrix (A) a numState x numStates matrix of transition probabilities.
 * The (i,j)-th entry of the matrix is the probability of transitioning to hidden state j
 * given the hidden state at the previous time point was hidden state i
 * @property emissionProbabilities (B) a seqLength x numStates matrix of emission probabilities.
 * The (i,j)-th entry of the matrix is the probability of the i-th observation of the sequence given the hidden state is j
 */
class HiddenMarkovModel2(
  val seqLength: Int,
  val numStates: Int,
  val startPriorProbabilities: DoubleArray,
  val transitionMatrix: Array<DoubleArray>,
  val emissionProbabilities: Array<DoubleArray>
) {
  // uniform prior probability
  val uniformPrior = DoubleArray(numStates) {1.0/numStates}

  // Group of static helper methods
  companion object Helpers {

    /**
     * Takes two matrices a and b of the same shape and creates a new matrix where
     * each entry is `a * weight + b * (1 - weight)`
     */
    fun mixture(a: Array<DoubleArray>,  b: Array<DoubleArray>, weight: Double): Array<DoubleArray> {
      // Both ends are allowed: a weight of 1 reproduces a's values and a weight of 0 reproduces
      // b's.
      if (weight < 0 || weight > 1) {
        throw InvalidComputationError("Invalid weight value. Weight needs to be between 0.0 and 1.0")
      }
      val oneMinusWeight = 1.0 - weight
      // zip stops at the shorter input, so rows or columns of different lengths give the smaller
      // shape instead of an error.
      return a.zip(b).map {
        val (mean, cov) = it
        mean.zip(cov).map {
          val (meanValue, covVal) = it
          // For example, a weight of 0.25 with a = 4 and b = 8 gives 1.0 + 6.0 = 7.0.
          meanValue * weight + covVal * oneMinusWeight
        }
      }.map {
        it.toDoubleArray()
      }.toTypedArray()
    }

    /*
     Calculates the tensor of forward probabilities given:
     Inputs (all 2D matrices unless otherwise noted):
       observations -- dims: numObservations x numStatesOrObservedDimension
       means -- the mean of the observations for each state (dims: numStates x numStatesOrObservedDimension)
       covDiags -- the diagonals of the covariance matrix for each state
     (dims: numStates x numStatesOrObservedDimension)
     Returns:
       forwardProbabilities -- a matrix of probabilities (dims: numObservations x numStates)
    */
    fun forwardProbabilities(observations: Array<DoubleArray>, means: Array<DoubleArray>, covDiags: Array<DoubleArray>) : Array<DoubleArray> {
      val numObservations = observations.size; // nrows in observations matrix = numObservations
      // With no observations this returns before any of the means or covariance checks run.
      if (numObservations <= 0) { return emptyList<DoubleArray>().toTypedArray() } // empty forward probabilities matrix for empty observation matrix
      val numStates = means.size // nrows in means matrix = numStates
      if (numStates <= 0) { throw InvalidComputationError.INVALID_DIMENSIONS } // invalid means matrix
      val numStatesOrObservedDimension = means[0].size // ncols in means matrix = numStatesOrObservedDimension
      if (numStatesOrObservedDimension <= 0) { throw InvalidComputationError.INVALID_DIMENSIONS } // invalid means matrix
      // Only the first rows are compared here; each observation row is checked again inside the
      // loop.
      if (numStatesOrObservedDimension != observations[0].size || numStatesOrObservedDimension != covDiags[0].size) { throw InvalidComputationError.INVALID_DIMENSIONS } // observations matrix, covariance matrix and means matrix do not all have the same number of columns
      if (numStates != covDiags.size) { throw InvalidComputationError.INVALID_DIMENSIONS } // nrows in covariance matrix not equal to nrows in means matrix
      val probabilities = mutableListOf<DoubleArray>(); // store row vectors in here, initialize to matrix with number of rows == numObservations and number of columns = numStates
      fun addEmptyRow() {
        probabilities.add(DoubleArray(numStates) { 0.0 })
      }
      val meansH = means.map {  Koma.create(it) }
      // With a diagonal covariance, each observed dimension is treated as independent within a
      // state.
      val covarianceDiagononalsH = covDiags.map {  Koma.diag(Koma.create(it)) } // turn each row of covDiags matrix into a diagonal matrix form
      val observationsH = observations.map { Koma.create(it) }
      for (sample in 0 until numObservations) {
        addEmptyRow() // initialize row
        if (observations[sample].size != numStatesOrObservedDimension) { throw InvalidComputationError.INVALID_DIMENSIONS } // observation row does not have the expected number of columns
        for (j in 0 until numStates) {
          probabilities[sample][j] = MultivariateNormalKt.multivariateNormalDensity(observationsH[sample], meansH[j], covarianceDiagononalsH[j])
        }
        // Normalize forward probability row vector so it sums to 1
        val forwardProbabilityRowSum = probabilities[sample].sum()
        // Each row depends only on its own observation, and nothing is carried from the previous
        // row. For example, densities 0.2 and 0.6 become 0.25 and 0.75.
        val forwardProbabilityNormalized = probabilities[sample].map { n -> n / forwardProbabilityRowSum } // normalize forward probabilities row vector so it sums to 1
        probabilities[sample] = forwardProbabilityNormalized.toDoubleArray()
      }
      return probabilities.toTypedArray() // return list of row vectors as a 2D matrix
    }

    /*
     Boolean check to if sum of a vector is (very close to) one. Sometimes sum of probabilities is not exactly
     one due to floating point rounding errors.
     */
    fun isNormalized(array: DoubleArray) : Boolean {
      // get absolute difference to 1.0
      return abs(array.sum() - 1) < 0.005
    }

  }

  /** Node (entry) of the Viterbi Table used in the Viterbi Algorithm best path reconstruction
   *
   * @property prevIndex entry from the "previous time step" that this "entry" came from
   */
  data class ViterbiNode(private val probability: Double, private val prevIndex: Int) {
    val backpointer: Int
      get() = prevIndex

    val score: Double
      get() = probability

    override fun toString(): String {
      return StringBuilder().append("Entry(probability=").append(probability)
        .append(", prevIndex=").append(prevIndex).append(")").toString()
    }
  }

  /**
   * Shapes are checked first so that the row loops in checkNormalized index only rows known to
   * exist.
   */
  init {
    if (!checkShapes()) {
      throw InvalidComputationError.INVALID_DIMENSIONS
    }
    if (!checkNormalized()) {
      throw InvalidComputationError.INVALID_PROBABILITIES
    }
  }

  // validate numStates and numObservations
  private fun checkShapes(): Boolean {
    // check observation sequence length is right
    if (seqLength != emissionProbabilities.size) {
      return false
    }
    // check observation sequence lengths > 0
    if (seqLength <= 0) {
      return false
    }
    // check start probabilities have one entry per hidden state
    if (numStates != startPriorProbabilities.size) {
      return false
    }
    // check transition matrix is numStates x numStates
    if (numStates != transitionMatrix.size) {
      return false
    }
    if (numStates != transitionMatrix[0].size) {
      return false
    }
    if (numStates != uniformPrior.size) {
      return false
    }
    // seqLength is positive at this point, so only the first emission row's width is compared;
    // checkNormalized checks the remaining rows.
    return (if (seqLength > 0) emissionProbabilities[0].size else 0) == numStates // skip when emissions is empty
  }

  // Validate row sizes and normalization of the distributions
  private fun checkNormalized(): Boolean {
    // valid emissionProbabilities[i] are normalized
    for (i in 0 until seqLength) {
      // A ragged row throws a dimension error directly instead of returning false, so it is not
      // reported as a probability error.
      if (emissionProbabilities[i].size != numStates) {
        throw InvalidComputationError.INVALID_DIMENSIONS
      }
      // The tolerance is 0.005, so a row summing to 0.996 passes and one summing to 0.994 fails.
      if (!Helpers.isNormalized(emissionProbabilities[i])) {
        return false
      }
    }
    // valid transitionMatrix[i] are normalized
    for (i in 0 until numStates) {
      if (transitionMatrix[i].size != numStates) {
        throw InvalidComputationError.INVALID_DIMENSIONS
      }
      if (!Helpers.isNormalized(transitionMatrix[i])) {
        return false
      }
    }
    // valid startPriorProbabilities are normalized
    if (!Helpers.isNormalized(startPriorProbabilities)) {
      return false
    }
    // valid uniform prior distribution is normalized
    return Helpers.isNormalized(uniformPrior)
  }

  /* Decode MLE most likely sequence labels using Viterbi algorithm. */
  fun decode(): List<Int> {
    return viterbi()
  }

  // What is the most likely sequence using Viterbi DP algorithm
  fun viterbi(): List<Int> {
    val Verbits : MutableList<Array<ViterbiNode>> = mutableListOf()
    fun addEmptyStep() {
      Verbits.add(Array(numStates) { ViterbiNode(0.0, 0) }) // best path reconstruction table << add viterbi node entry
    }

    //create first time step
    addEmptyStep()
    for (i in 0 until numStates) {
      // uniformPrior is the same for every state, so it scales a whole step equally and never
      // changes which state wins. A backpointer of -1 marks the first step and is never followed.
      var item = ViterbiNode(startPriorProbabilities[i] * emissionProbabilities[0][i] * uniformPrior[i], -1)// current probability from start
      Verbits[0][i] = item
    }

    //rest of the time steps, everything except first step
    for (t in 1 until seqLength) {
      addEmptyStep()
      for (j in 0 until numStates) {
        // Starting at 0.0 means only strictly positive candidates are written. The strict
        // comparison keeps the lowest predecessor index on ties.
        var maxX = 0.0
        for (i in 0 until numStates) {
          val x = Verbits[t - 1][i].score * transitionMatrix[i][j]
          if (x > maxX) {
            maxX = x
            // This node is rewritten each time a better predecessor is found, so after the loop it
            // holds the best one.
            val item = ViterbiNode(emissionProbabilities[t][j] * maxX * uniformPrior[j], i)
            Verbits[t][j] = item
          }
        }
      }
      // Each step is scaled so that its best score is 1, which keeps a long sequence from
      // underflowing to zero; scaling a whole step never changes which path wins.
      val best = Verbits[t].maxOf { it.score }
      if (best > 0.0) Verbits[t] = Array(numStates) { ViterbiNode(Verbits[t][it].score / best, Verbits[t][it].backpointer) }
    }

    //backtracking to find the max probability
    val results = emptyList<Int>().toMutableList()
    var maxJ = -1
    var maxI = -1
    var maxProb = -1.0
    for (j in 0 until numStates) {
      val ojX = Verbits[seqLength - 1][j]
      // On ties the lowest state index is kept.
      if (ojX.score > maxProb) {
        maxProb = ojX.score
        maxI = j
        maxJ = j
      }
    } //most probable last observation
    results.add(maxJ) //backtrack
    // With seqLength 1 this loop does not run and the result is a single state. With seqLength 3,
    // the loop follows backpointers from step 2 and then from step 1.
    for (j in seqLength-2 downTo 0) {
      maxI = Verbits[j+1][maxI].backpointer
      results.add(maxI)
    }
    // states were collected from last to first
    return results.reversed()
  }
}
