package app.ui.accordion;

import app.device.DeviceState;

/**
 * Lookup table for switching on {@link DeviceState}.
 */
public final class PlaybackStateSwitchMap {
    /**
     * Case numbers by DeviceState ordinal, 1 to 6 in the listed order. Any state not listed reads
     * 0.
     */
    public static final int[] $SwitchMap$app$device$DeviceState = new int[DeviceState.values().length];

    static {
        $SwitchMap$app$device$DeviceState[DeviceState.ON_CHARGER.ordinal()] = 1;
        $SwitchMap$app$device$DeviceState[DeviceState.SEARCHING.ordinal()] = 2;
        $SwitchMap$app$device$DeviceState[DeviceState.THUMBS_ON_INSTRUCTION.ordinal()] = 3;
        $SwitchMap$app$device$DeviceState[DeviceState.THUMBS_ON_CONFIRMING.ordinal()] = 4;
        $SwitchMap$app$device$DeviceState[DeviceState.CONNECTED.ordinal()] = 5;
        $SwitchMap$app$device$DeviceState[DeviceState.DISCONNECTED.ordinal()] = 6;
    }
}
