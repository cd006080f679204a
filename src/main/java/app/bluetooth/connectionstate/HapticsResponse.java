/*
 * Immutable pair of a haptics-running flag and a time in milliseconds, with value equality,
 * hashing and copy support.
 */
package app.bluetooth.connectionstate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HapticsResponse {
    public final boolean isRunningFlag;
    public final long timeMillis;

    public final boolean isRunningValue() {
        return this.isRunningFlag;
    }

    public final long getTime() {
        return this.timeMillis;
    }

    public HapticsResponse(boolean isRunningFlag2, long timeMillis2) {
        this.isRunningFlag = isRunningFlag2;
        this.timeMillis = timeMillis2;
    }

    // Default-argument bridge: each mask bit keeps the matching current value.
    public static HapticsResponse copy$default(HapticsResponse response, boolean isRunning, long timeMillis,
            int mask, Object marker) {
        // Mask 1 keeps the stored flag and mask 2 keeps the stored time. For mask 1 with time 250,
        // the copy has the old flag and time 250.
        return response.copy((mask & 1) != 0 ? response.isRunningFlag : isRunning,
                (mask & 2) != 0 ? response.timeMillis : timeMillis);
    }

    public final boolean component1() {
        return this.isRunningFlag;
    }

    public final long component2() {
        return this.timeMillis;
    }

    @NotNull
    public final HapticsResponse copy(boolean isRunning, long timeMillis) {
        return new HapticsResponse(isRunning, timeMillis);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof HapticsResponse) {
                HapticsResponse that = (HapticsResponse) other;
                // The flag and the exact time must both match.
                if (isRunningFlag == that.isRunningFlag && timeMillis == that.timeMillis) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.isRunningFlag ? 1 : 0;
        // A running response at time 0 hashes to 31 and a stopped one to 0. Both fields feed the
        // hash, so equal objects share it.
        return (result != 0 ? 1 : result) * 31 + Long.hashCode(timeMillis);
    }

    @Override
    @NotNull
    public String toString() {
        // The time value appears in this text under the label disconnectionTimeMillis.
        return "HapticsResponse(isRunning=" + isRunningFlag + ", disconnectionTimeMillis=" + timeMillis + ")";
    }
}
