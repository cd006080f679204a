/*
 * Defines shared, preallocated analysis failures that the analyzer returns as values instead of
 * throwing.
 */
package app.heartrate

class AnalysisException(message: String) : Throwable(message) {
    companion object {
        val INSUFFICIENT_DATA = AnalysisException("Insufficient data")
        val FAILED_ANALYSIS = AnalysisException("Failed to generate AnalyzedHeartRateInfo.")
        val FAILED_HRV = AnalysisException("Failed to generate HRV Today value.")
    }
}
