/*
 * Six int arrays, each indexed by a DeviceStatusType ordinal, turn a status constant into a small
 * case number: DEVICE_STATUS reads 1 and SUBSCRIPTION_STATUS reads 2 in every array. All six hold
 * the same contents and are filled once when the class is initialized, so a caller can pick any
 * one and index it with constant.ordinal().
 */
package app.device.settings.device.cell;

import app.account.settings.DeviceStatusType;

// Lookup tables from StatusType ordinals to switch case labels.
public final class DeviceStatusSwitchMap {
    /**
     * Sized to the number of DeviceStatusType constants, so every ordinal is a valid index; a
     * constant not assigned below keeps the int default 0, which matches no case number.
     */
    public static final int[] $SwitchMap$app$core$device$status$StatusType = new int[DeviceStatusType.values().length];
    /**
     * This field and the four below it have no initializer, so the static block must create each
     * array before writing into it; moving a write above its allocation would not compile.
     */
    public static final int[] $SwitchMap$app$core$device$status$StatusType$;
    public static final int[] $SwitchMap$app$core$device$status$StatusType$$;
    public static final int[] $SwitchMap$app$core$device$status$StatusType$$$;
    public static final int[] $SwitchMap$app$core$device$status$StatusType$$$$;
    public static final int[] $SwitchMap$app$core$device$status$StatusType$$$$$;

    static {
        $SwitchMap$app$core$device$status$StatusType[DeviceStatusType.DEVICE_STATUS.ordinal()] = 1;
        $SwitchMap$app$core$device$status$StatusType[DeviceStatusType.SUBSCRIPTION_STATUS.ordinal()] = 2;
        $SwitchMap$app$core$device$status$StatusType$ = new int[DeviceStatusType.values().length];
        $SwitchMap$app$core$device$status$StatusType$[DeviceStatusType.DEVICE_STATUS.ordinal()] = 1;
        $SwitchMap$app$core$device$status$StatusType$[DeviceStatusType.SUBSCRIPTION_STATUS.ordinal()] = 2;
        $SwitchMap$app$core$device$status$StatusType$$ = new int[DeviceStatusType.values().length];
        $SwitchMap$app$core$device$status$StatusType$$[DeviceStatusType.DEVICE_STATUS.ordinal()] = 1;
        $SwitchMap$app$core$device$status$StatusType$$[DeviceStatusType.SUBSCRIPTION_STATUS.ordinal()] = 2;
        $SwitchMap$app$core$device$status$StatusType$$$ = new int[DeviceStatusType.values().length];
        $SwitchMap$app$core$device$status$StatusType$$$[DeviceStatusType.DEVICE_STATUS.ordinal()] = 1;
        $SwitchMap$app$core$device$status$StatusType$$$[DeviceStatusType.SUBSCRIPTION_STATUS.ordinal()] = 2;
        $SwitchMap$app$core$device$status$StatusType$$$$ = new int[DeviceStatusType.values().length];
        $SwitchMap$app$core$device$status$StatusType$$$$[DeviceStatusType.DEVICE_STATUS.ordinal()] = 1;
        $SwitchMap$app$core$device$status$StatusType$$$$[DeviceStatusType.SUBSCRIPTION_STATUS.ordinal()] = 2;
        $SwitchMap$app$core$device$status$StatusType$$$$$ = new int[DeviceStatusType.values().length];
        $SwitchMap$app$core$device$status$StatusType$$$$$[DeviceStatusType.DEVICE_STATUS.ordinal()] = 1;
        $SwitchMap$app$core$device$status$StatusType$$$$$[DeviceStatusType.SUBSCRIPTION_STATUS.ordinal()] = 2;
    }
}
