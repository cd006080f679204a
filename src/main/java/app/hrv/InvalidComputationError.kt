/*
 * Defines a Throwable with a message, plus prebuilt instances for common computation failures.
 */
package app.hrv

/**
 * Computation errors
 */

class InvalidComputationError(message: String, ) : Throwable(message) {
    /**
     * Companion Constants
     */
    companion object {
        /**
         * Each constant is one shared instance, so its stack trace is the one captured when it was
         * created, not where it is thrown.
         */
        val INVALID_DIMENSIONS = InvalidComputationError("Invalid object dimensions detected.")
        val NOT_ENOUGH_VALUES = InvalidComputationError("Not enough values to make computation.")
        val INVALID_PROBABILITIES = InvalidComputationError("Invalid probabilities detected.")
        val LENGTH_MISMATCH = InvalidComputationError("Input arrays differ in length.")
    }
}
