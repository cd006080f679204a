package app.ui.accordion;

import app.onboarding.pairing.PairingStep;

/**
 * Lookup table for switching on {@link PairingStep}.
 */
public final class PlaybackStateSwitchMap {
    /**
     * Case numbers by PairingStep ordinal, 1 to 6 in the listed order. Any state not listed reads
     * 0.
     */
    public static final int[] $SwitchMap$app$device$DeviceState = new int[PairingStep.values().length];

    static {
        $SwitchMap$app$device$DeviceState[PairingStep.ON_CHARGER.ordinal()] = 1;
        $SwitchMap$app$device$DeviceState[PairingStep.SEARCHING.ordinal()] = 2;
        $SwitchMap$app$device$DeviceState[PairingStep.THUMBS_ON_INSTRUCTION.ordinal()] = 3;
        $SwitchMap$app$device$DeviceState[PairingStep.THUMBS_ON_CONFIRMING.ordinal()] = 4;
        $SwitchMap$app$device$DeviceState[PairingStep.CONNECTED.ordinal()] = 5;
        $SwitchMap$app$device$DeviceState[PairingStep.DISCONNECTED.ordinal()] = 6;
    }
}
