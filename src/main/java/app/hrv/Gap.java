/*
 * A value type for a gap in a signal, made of a required start time and an optional end time that
 * may be null. Equality, hashing and the copy helpers treat both fields by value.
 */
package app.hrv;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Gap {
    public final double start;

    @Nullable
    public final Double end;

    public Gap(double start, @Nullable Double end) {
        this.start = start;
        this.end = end;
    }

    public static Gap copy$default(Gap gap, double start, Double end, int mask, Object obj) {
        if ((mask & 1) != 0) {
            start = gap.start;
        }

        if ((mask & 2) != 0) {
            end = gap.end;
        }

        return gap.copy(start, end);
    }

    public final double getStart() {
        return this.start;
    }

    @Nullable
    public final Double getEnd() {
        return this.end;
    }

    @NotNull
    public final Gap copy(double start, @Nullable Double end) {
        return new Gap(start, end);
    }

    /**
     * Returns the same value as getEnd; getStartTime likewise repeats getStart.
     */
    @Nullable
    public final Double getEndTime() {
        return this.end;
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof Gap) {
                Gap other = (Gap)obj;
                // Double.compare counts two NaN starts as equal but tells 0.0 apart from -0.0, and
                // areEqual lets two null ends match.
                if (Double.compare(this.start, other.start) != 0 || !Intrinsics.areEqual(this.end, other.end)) {
                    return false;
                }
            } else{
                return false;
            }

        }
        return true;
    }

    public final double getStartTime() {
        return this.start;
    }

    public int hashCode() {
        long bits = Double.doubleToLongBits(this.start);
        // Folds the 64 bits of start into an int the same way Double.hashCode does, then adds 0
        // for a null end.
        int result = (int)(bits ^ bits >>> 32);
        Double end = this.end;
        return result * 31 + (end != null ? end.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "Gap(start=" + this.start + ", end=" + this.end + ")";
    }
}
