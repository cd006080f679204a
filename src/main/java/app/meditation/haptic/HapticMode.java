/*
 * Maps each mode to a Haptic of the matching HapticType for a given number of seconds;
 * fillingNonAlignedCycles uses it to build the filler item for leftover time.
 */
package app.meditation.haptic;

import com.ixrira.app.infrastructure.bluetooth.core.haptic.Haptic;
import com.ixrira.app.infrastructure.bluetooth.core.haptic.HapticType;

import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.annotations.NotNull;

public enum HapticMode {

    OFF,
    PURR;

    @NotNull
    public final Haptic createHaptic(double durationSeconds) {
        Haptic haptic;
        // Branches on ordinal, so the mapping follows declaration order; reordering the constants
        // would swap the HapticType each mode builds.
        switch(this.ordinal()) {
            case 0:
                haptic = new Haptic(HapticType.OFF, durationSeconds);
                break;
            case 1:
                haptic = new Haptic(HapticType.PURR, durationSeconds);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return haptic;
    }
}
