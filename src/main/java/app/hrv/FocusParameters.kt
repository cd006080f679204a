/*
 * Holds seven plain tuning values with a ready-made DEFAULT set and no logic of its own; toString
 * lists every field by name.
 */
package app.hrv

data class FocusParameters(
    var templateLength: Int,
    var templateFrequency: Double,
    var sampleRate: Double,
    var interpolationSampleRate: Double,
    var crossCorrelationThreshold: Double,
    var focusWindowMinLength: Double,
    var rrIntervalMinimumSwingAmplitude: Double,
) {
    companion object {
        /**
         * Positional order: templateLength 110, templateFrequency 20.0, sampleRate 250.0,
         * interpolationSampleRate 0.20, crossCorrelationThreshold 0.7, focusWindowMinLength 30.0,
         * rrIntervalMinimumSwingAmplitude 100.0.
         */
        val DEFAULT = FocusParameters(
            110, 20.0, 250.0, 0.20, 0.7, 30.0, 100.0
        )
    }

    override fun toString(): String {
        return "FocusParameters(templateLength=${templateLength}, " +
                "templateFrequency=${templateFrequency}, " +
                "sampleRate=${sampleRate}, " +
                "interpolationSampleRate=${interpolationSampleRate}, " +
                "crossCorrelationThreshold=${crossCorrelationThreshold}, " +
                "focusWindowMinLength=${focusWindowMinLength}, " +
                "rrIntervalMinimumSwingAmplitude=${rrIntervalMinimumSwingAmplitude})"
    }
}
