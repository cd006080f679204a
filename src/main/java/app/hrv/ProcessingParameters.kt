package app.hrv

/**
 * ProcessingParameters Data struct to hold various processing parameters.
 */
data class ProcessingParameters(
    var minimumInputRRIntervalCount: Int = 50,
    var maximumRRIntervalMSec: Double = 1500.0,
    var minimumRRIntervalMsec: Double = 350.0,
    var windowSizeSec: Double = 30.0, // seconds, duration of windows to process HRV
    var stepSizeSec: Double = 10.0, // seconds, size of each step through processing (this is the stride)
    var minWindowCount: Int = 10,
    var minimumSensorContactGapLength: Double = 5.0, // minimum number of sec between separate sensor contact events
    var consecutiveNilsPermittedBeforeGap: Int = 3
) {

    companion object {
        /**
         * Default processing parameters
         */
        val DEFAULT = ProcessingParameters()
    }
}
