/*
 * Holds ordinal-indexed tables that turn a MetricType into a switch case number; slots that are
 * not assigned stay 0.
 */
package app.hrv;

public final class MetricTypeSwitchMap {
    public static final int[] WhenMappings = new int[MetricType.values().length];
    public static final int[] SecondaryWhenMappings;

    static {
        WhenMappings[MetricType.heartRate.ordinal()] = 1;
        WhenMappings[MetricType.rMSSD.ordinal()] = 2;
        WhenMappings[MetricType.pnn50.ordinal()] = 3;
        WhenMappings[MetricType.heartRateDelta.ordinal()] = 4;
        // This second table uses a different order, with heartRateDelta as 2, so any switch over
        // it must follow this numbering.
        SecondaryWhenMappings = new int[MetricType.values().length];
        SecondaryWhenMappings[MetricType.heartRate.ordinal()] = 1;
        SecondaryWhenMappings[MetricType.heartRateDelta.ordinal()] = 2;
        SecondaryWhenMappings[MetricType.rMSSD.ordinal()] = 3;
        SecondaryWhenMappings[MetricType.pnn50.ordinal()] = 4;
    }
}
