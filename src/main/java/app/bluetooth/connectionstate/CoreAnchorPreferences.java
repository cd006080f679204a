/*
 * Immutable value holding one preference, whether lighting is coordinated with haptics, with value
 * equality and copy support.
 */
package app.bluetooth.connectionstate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoreAnchorPreferences {
    public final boolean hapticCoordinatedLightingEnabled;

    public CoreAnchorPreferences(boolean hapticCoordinatedLightingEnabled) {
        this.hapticCoordinatedLightingEnabled = hapticCoordinatedLightingEnabled;
    }

    // Default-argument bridge: bit 0 of the mask keeps the current value.
    public static CoreAnchorPreferences copy$default(CoreAnchorPreferences preferences, boolean enabled, int mask,
            Object marker) {
        // With mask 1 and enabled=false on a preference holding true, the copy holds true. Mask 0
        // gives false. The marker argument is ignored.
        return preferences.copy((mask & 1) != 0 ? preferences.hapticCoordinatedLightingEnabled : enabled);
    }

    public final boolean component1() {
        return this.hapticCoordinatedLightingEnabled;
    }

    @NotNull
    public final CoreAnchorPreferences copy(boolean hapticCoordinatedLightingEnabled) {
        return new CoreAnchorPreferences(hapticCoordinatedLightingEnabled);
    }

    public final boolean getHapticCoordinatedLightingEnabled() {
        return this.hapticCoordinatedLightingEnabled;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true at once. Otherwise only another CoreAnchorPreferences with the
        // same flag is equal, and null or other types give false.
        if (this != other) {
            if (other instanceof CoreAnchorPreferences) {
                CoreAnchorPreferences that = (CoreAnchorPreferences) other;
                if (hapticCoordinatedLightingEnabled == that.hapticCoordinatedLightingEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false. The next step maps any non-zero value to 1, so
        // equal objects hash alike.
        int result = this.hapticCoordinatedLightingEnabled ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    @NotNull
    public String toString() {
        return "CoreAnchorPreferences(hapticCoordinatedLightingEnabled=" + hapticCoordinatedLightingEnabled + ")";
    }
}
