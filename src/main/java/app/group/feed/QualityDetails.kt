package app.group.feed

// Signal-quality summary of one session (AnalyticsEvent.MeditationInterrupted; the player's
// SignalQualityDetails)
data class QualityDetails(
    val didGenerateResults: Boolean,
    val numberOfRRIntervals: Int,
    val numberOfGaps: Int,
    val totalGapTimeSec: Double,
    val meditationTimeSec: Double
)
