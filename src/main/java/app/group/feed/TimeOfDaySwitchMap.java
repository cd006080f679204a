/*
 * Two ordinal-indexed tables for switches over TimeOfDay; the first numbers MORNING through NIGHT
 * 1 to 5.
 */
package app.group.feed;

import com.ixrira.app.domain.model.TimeOfDay;

// Ordinal lookup tables for switches over TimeOfDay.
public final class TimeOfDaySwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[TimeOfDay.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[TimeOfDay.MORNING.ordinal()] = 1;
        iArr[TimeOfDay.MIDDAY.ordinal()] = 2;
        iArr[TimeOfDay.AFTERNOON.ordinal()] = 3;
        iArr[TimeOfDay.EVENING.ordinal()] = 4;
        iArr[TimeOfDay.NIGHT.ordinal()] = 5;
        // Only MORNING and EVENING are numbered here, so every other time of day reads 0 and
        // matches no numbered case.
        int[] iArr2 = new int[TimeOfDay.values().length];
        $EnumSwitchMapping$1 = iArr2;
        iArr2[TimeOfDay.MORNING.ordinal()] = 1;
        iArr2[TimeOfDay.EVENING.ordinal()] = 2;
    }
}
