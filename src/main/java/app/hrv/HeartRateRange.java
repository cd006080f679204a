/*
 * Holds an integer minimum and maximum heart rate as a value type, with equality, hashing, copy
 * and text form over both fields. The constructor does not check that min is at most max, so any
 * pair is stored as given.
 */
package app.hrv;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Heart rate range.
 * @property min The minimum heart rate.
 * @property max The maximum heart rate.
 */
public final class HeartRateRange {

    public final int min;

    public final int max;


    public HeartRateRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Default-argument copy helper: mask bit 1 keeps min and bit 2 keeps max, so mask 3 returns an
     * equal range.
     */
    public static HeartRateRange copy$default(HeartRateRange heartRateRange, int i, int i2, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            i = heartRateRange.min;
        }
        if ((i3 & 2) != 0) {
            i2 = heartRateRange.max;
        }
        return heartRateRange.copy(i, i2);
    }

    public final int getMin() {
        return this.min;
    }

    public final int getMax() {
        return this.max;
    }

    @NotNull
    public final HeartRateRange copy(int min, int max) {
        return new HeartRateRange(min, max);
    }

    /**
     * Alias of getMax; getMinimum mirrors getMin.
     */
    public final int getMaximum() {
        return this.max;
    }


    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof HeartRateRange) {
                HeartRateRange heartRateRange = (HeartRateRange) obj;
                if (this.min == heartRateRange.min && this.max == heartRateRange.max) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int getMinimum() {
        return this.min;
    }

    public int hashCode() {
        // Example: min 60 and max 100 give 60 * 31 + 100 = 1960. The int arithmetic can wrap for
        // very large values.
        return (this.min * 31) + this.max;
    }

    @NotNull
    public String toString() {
        StringBuilder sb = app.util.CommonUtils.startBuilder("HeartRateRange(min=");
        sb.append(this.min);
        sb.append(", max=");
        return app.util.CommonUtils.appendIntString(sb, this.max, ")");
    }
}
