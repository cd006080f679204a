/*
 * Fills one array so that MetricType.heartRateDelta reads 1, heartRate 2, pnn50 3 and rMSSD 4 when
 * indexed by ordinal; any other constant reads 0.
 */
package app.hrv;

// Lookup table from MetricType ordinals to switch case labels.
public final class HeartMetricSwitchMap {
    public static final int[] $SwitchMap$app$hrv$HeartMetric = new int[MetricType.values().length];

    static {
        $SwitchMap$app$hrv$HeartMetric[MetricType.heartRateDelta.ordinal()] = 1;
        $SwitchMap$app$hrv$HeartMetric[MetricType.heartRate.ordinal()] = 2;
        $SwitchMap$app$hrv$HeartMetric[MetricType.pnn50.ordinal()] = 3;
        $SwitchMap$app$hrv$HeartMetric[MetricType.rMSSD.ordinal()] = 4;
    }
}
