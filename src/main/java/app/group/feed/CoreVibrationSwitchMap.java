/*
 * Maps CoreVibrationType constants to dense case numbers through two int arrays, each sized to the
 * enum's constant count so every ordinal is a valid index; a switch reads the array at a
 * constant's ordinal and branches on the stored number.
 */
package app.group.feed;

import com.ixrira.app.domain.model.CoreVibrationType;

// Ordinal lookup tables for switches over CoreVibrationType.
public final class CoreVibrationSwitchMap {
    /**
     * Covers six constants, numbered 1 to 6; every other ordinal keeps Java's default 0, which
     * matches no numbered case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[CoreVibrationType.values().length];
    public static final int[] $EnumSwitchMapping$1 = new int[CoreVibrationType.values().length];

    static {
        $EnumSwitchMapping$0[CoreVibrationType.FuelUp.ordinal()] = 1;
        $EnumSwitchMapping$0[CoreVibrationType.Rumble.ordinal()] = 2;
        $EnumSwitchMapping$0[CoreVibrationType.BreakFree.ordinal()] = 3;
        $EnumSwitchMapping$0[CoreVibrationType.ShiftingBeat.ordinal()] = 4;
        $EnumSwitchMapping$0[CoreVibrationType.SoothingBackdrop.ordinal()] = 5;
        $EnumSwitchMapping$0[CoreVibrationType.SteadyPulse.ordinal()] = 6;
        // The second table numbers sixteen constants 1 to 16, so one constant can get different
        // case numbers per table; for example FuelUp is 1 in the first table and 6 here.
        $EnumSwitchMapping$1[CoreVibrationType.Water.ordinal()] = 1;
        $EnumSwitchMapping$1[CoreVibrationType.Whiskey.ordinal()] = 2;
        $EnumSwitchMapping$1[CoreVibrationType.Reset.ordinal()] = 3;
        $EnumSwitchMapping$1[CoreVibrationType.Coffee.ordinal()] = 4;
        $EnumSwitchMapping$1[CoreVibrationType.Box.ordinal()] = 5;
        $EnumSwitchMapping$1[CoreVibrationType.FuelUp.ordinal()] = 6;
        $EnumSwitchMapping$1[CoreVibrationType.Vent.ordinal()] = 7;
        $EnumSwitchMapping$1[CoreVibrationType.Waves.ordinal()] = 8;
        $EnumSwitchMapping$1[CoreVibrationType.Rumble.ordinal()] = 9;
        $EnumSwitchMapping$1[CoreVibrationType.BreakFree.ordinal()] = 10;
        $EnumSwitchMapping$1[CoreVibrationType.Bell.ordinal()] = 11;
        $EnumSwitchMapping$1[CoreVibrationType.ShiftingBeat.ordinal()] = 12;
        $EnumSwitchMapping$1[CoreVibrationType.SoothingBackdrop.ordinal()] = 13;
        $EnumSwitchMapping$1[CoreVibrationType.Clarity.ordinal()] = 14;
        $EnumSwitchMapping$1[CoreVibrationType.Molasses.ordinal()] = 15;
        $EnumSwitchMapping$1[CoreVibrationType.SteadyPulse.ordinal()] = 16;
    }
}
