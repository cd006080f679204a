/*
 * Holds two lookup tables that turn a ReadinessRequirement ordinal into a branch number; any
 * requirement not listed maps to 0.
 */
package app.home.state;

import app.device.readiness.ReadinessRequirement;

/** Branch numbers for switching over {@link ReadinessRequirement}, indexed by ordinal. */
public final class ReadinessStateMap {
    public static final int[] readinessSwitchMap = new int[ReadinessRequirement.values().length];
    public static final int[] secondaryReadinessSwitchMap;

    static {
        readinessSwitchMap[ReadinessRequirement.READY.ordinal()] = 1;
        readinessSwitchMap[ReadinessRequirement.REQUIRES_BLUETOOTH_ENABLED.ordinal()] = 2;
        readinessSwitchMap[ReadinessRequirement.REQUIRES_LOCATION_PERMISSION.ordinal()] = 3;
        readinessSwitchMap[ReadinessRequirement.REQUIRES_LOCATION_ENABLED.ordinal()] = 4;
        // This table matches the first except that the two location requirements swap numbers.
        // REQUIRES_LOCATION_ENABLED gives 4 in readinessSwitchMap but 3 here, and
        // REQUIRES_LOCATION_PERMISSION gives 3 there but 4 here.
        secondaryReadinessSwitchMap = new int[ReadinessRequirement.values().length];
        secondaryReadinessSwitchMap[ReadinessRequirement.READY.ordinal()] = 1;
        secondaryReadinessSwitchMap[ReadinessRequirement.REQUIRES_BLUETOOTH_ENABLED.ordinal()] = 2;
        secondaryReadinessSwitchMap[ReadinessRequirement.REQUIRES_LOCATION_ENABLED.ordinal()] = 3;
        secondaryReadinessSwitchMap[ReadinessRequirement.REQUIRES_LOCATION_PERMISSION.ordinal()] = 4;
    }
}
