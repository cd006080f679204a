package app.home.state;

import app.home.ScanReadiness;

/** Branch numbers for switching over {@link ScanReadiness}, indexed by ordinal. */
public final class ReadinessStateMap {
    /**
     * Any state not listed keeps 0, distinct from every branch number.
     */
    public static final int[] readinessSwitchMap = new int[ScanReadiness.values().length];
    public static final int[] secondaryReadinessSwitchMap;

    static {
        readinessSwitchMap[ScanReadiness.READY.ordinal()] = 1;
        readinessSwitchMap[ScanReadiness.REQUIRES_BLUETOOTH_ENABLED.ordinal()] = 2;
        readinessSwitchMap[ScanReadiness.REQUIRES_LOCATION_PERMISSION.ordinal()] = 3;
        readinessSwitchMap[ScanReadiness.REQUIRES_LOCATION_ENABLED.ordinal()] = 4;
        // The secondary map swaps the two location states: permission is 3 in the first map but 4
        // here, and enabled is 4 there but 3 here.
        secondaryReadinessSwitchMap = new int[ScanReadiness.values().length];
        secondaryReadinessSwitchMap[ScanReadiness.READY.ordinal()] = 1;
        secondaryReadinessSwitchMap[ScanReadiness.REQUIRES_BLUETOOTH_ENABLED.ordinal()] = 2;
        secondaryReadinessSwitchMap[ScanReadiness.REQUIRES_LOCATION_ENABLED.ordinal()] = 3;
        secondaryReadinessSwitchMap[ScanReadiness.REQUIRES_LOCATION_PERMISSION.ordinal()] = 4;
    }
}
