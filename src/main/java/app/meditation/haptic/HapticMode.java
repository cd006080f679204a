package app.meditation.haptic;

import com.ixrira.app.infrastructure.bluetooth.core.haptic.Haptic;
import com.ixrira.app.infrastructure.bluetooth.core.haptic.HapticType;

import l.g0;
import q.c.a.e_2;

public enum HapticMode {

    OFF,
    PURR;

    @e_2
    public final Haptic createHaptic(double durationSeconds) {
        Haptic haptic;
        // Switches on ordinal, so reordering OFF and PURR swaps the haptic type each creates.
        switch(this.ordinal()) {
            case 0:
                haptic = new Haptic(HapticType.OFF, durationSeconds);
                break;
            case 1:
                haptic = new Haptic(HapticType.PURR, durationSeconds);
                break;
            default:
                throw new g0();
        }

        return haptic;
    }
}
