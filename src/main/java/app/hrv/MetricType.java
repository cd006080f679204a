/*
 * Lists the four metrics MetricTypeKt computes and gives fallbacks for.
 */
package app.hrv;

public enum MetricType {
    heartRate,
    rMSSD,
    pnn50,
    heartRateDelta
}
