package app.hrv;

// Lookup table from HeartMetric ordinals to switch case labels.
public final class HeartMetricSwitchMap {
    /**
     * Labels run heartRateDelta = 1 to rMSSD = 4; other constants stay 0 and match no case.
     */
    public static final int[] $SwitchMap$app$hrv$HeartMetric = new int[HeartMetric.values().length];

    static {
        $SwitchMap$app$hrv$HeartMetric[HeartMetric.heartRateDelta.ordinal()] = 1;
        $SwitchMap$app$hrv$HeartMetric[HeartMetric.heartRate.ordinal()] = 2;
        $SwitchMap$app$hrv$HeartMetric[HeartMetric.pnn50.ordinal()] = 3;
        $SwitchMap$app$hrv$HeartMetric[HeartMetric.rMSSD.ordinal()] = 4;
    }
}
