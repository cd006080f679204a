package app.meditation.client.services.quality

// Signal-quality summary of one session (the player's poor-signal report;
// AnalyticsEvent.MeditationInterrupted)
data class SignalQualityDetails(
    val didGenerateResults: Boolean,
    val numberOfRRIntervals: Int,
    val numberOfGaps: Int,
    val totalGapTimeSec: Double,
    val meditationTimeSec: Double
)
