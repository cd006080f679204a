/*
 * Immutable pair of a reconnection flag and a disconnection time in milliseconds, with value
 * equality, hashing and copy support.
 */
package app.bluetooth.connectionstate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DisconnectionInfo {
    public final long disconnectionTimeMillis;
    public final boolean reconnected;

    public final boolean isReconnectedFlagSet() {
        return this.reconnected;
    }

    public final long getDisconnectionTimeMillis() {
        return this.disconnectionTimeMillis;
    }

    /**
     * The parameters run flag first, then time, matching component1, component2 and copy.
     */
    public DisconnectionInfo(boolean reconnected2, long disconnectionTimeMillis2) {
        this.reconnected = reconnected2;
        this.disconnectionTimeMillis = disconnectionTimeMillis2;
    }

    // Default-argument bridge: each mask bit keeps the matching current value.
    public static DisconnectionInfo copy$default(DisconnectionInfo info, boolean reconnected,
            long disconnectionTimeMillis, int mask, Object marker) {
        // For mask 2 and a new time of 5000, the copy keeps info.reconnected and takes 5000. Mask
        // 3 returns a copy equal to info, and mask 0 uses both arguments.
        return info.copy((mask & 1) != 0 ? info.reconnected : reconnected,
                (mask & 2) != 0 ? info.disconnectionTimeMillis : disconnectionTimeMillis);
    }

    public final boolean component1() {
        return this.reconnected;
    }

    public final long component2() {
        return this.disconnectionTimeMillis;
    }

    @NotNull
    public final DisconnectionInfo copy(boolean reconnected, long disconnectionTimeMillis) {
        return new DisconnectionInfo(reconnected, disconnectionTimeMillis);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof DisconnectionInfo) {
                DisconnectionInfo that = (DisconnectionInfo) other;
                // Both the flag and the exact millisecond value must match.
                if (reconnected == that.reconnected && disconnectionTimeMillis == that.disconnectionTimeMillis) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.reconnected ? 1 : 0;
        // The flag counts as 1 or 0 and is multiplied by 31 before Long.hashCode of the time is
        // added. True with time 0 gives 31, and false with time 0 gives 0.
        return (result != 0 ? 1 : result) * 31 + Long.hashCode(disconnectionTimeMillis);
    }

    @Override
    @NotNull
    public String toString() {
        return "DisconnectionInfo(reconnected=" + reconnected + ", disconnectionTimeMillis="
                + disconnectionTimeMillis + ")";
    }
}
