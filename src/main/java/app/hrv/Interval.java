package app.hrv;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An interval of timestamps in seconds.
 *
 * @property start start time of an interval
 * @property end end time of an interval
 */
public final class Interval {

    /**
     *  @property start start time of an interval
     */

    public double start;

    /**
     * @property end end time of an interval
     */

    public double end;

    /**
     * start and end can change through the setters. Because equals and hashCode use them, changing
     * an interval held in a hash set breaks later lookups.
     */
    public Interval(double start, double end) {
        this.start = start;
        this.end = end;
    }

    public final double component1() {
        return this.start;
    }

    public final double component2() {
        return this.end;
    }

    public final double getStart() {
        return this.start;
    }

    public final double getEnd() {
        return this.end;
    }


    /**
     * @property duration the duration in seconds of an interval
     */
    public final double getDuration() {
        // The duration is negative when end < start. For example, [2.5, 4.0] gives 1.5.
        return this.end - this.start;
    }

    public final boolean contains(double timeSeconds) {
        // Both ends are strict, so [0,10] contains 5 but not 0 or 10.
        return timeSeconds < this.end && timeSeconds > this.start;
    }

    @NotNull
    public final Interval copy(double start, double end) {
        return new Interval(start, end);
    }

    /**
     * Bit 1 of the mask keeps the current start and bit 2 keeps the current end.
     */
    public static Interval copy$default(Interval interval, double start, double end, int mask, Object obj) {
        if ((mask & 1) != 0) {
            start = interval.start;
        }
        if ((mask & 2) != 0) {
            end = interval.end;
        }
        return interval.copy(start, end);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof Interval) {
                Interval other = (Interval)obj;
                // Double.compare makes NaN equal to itself and separates 0.0 from -0.0, matching
                // hashCode.
                if (Double.compare(this.start, other.start) == 0 && Double.compare(this.end, other.end) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        long bits = Double.doubleToLongBits(this.start);
        int result = (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.end);
        return result * 31 + (int)(bits ^ bits >>> 32);
    }

    @NotNull
    public String toString() {
        return "Interval(start=" + this.start + ", end=" + this.end + ")";
    }


    public final boolean overlaps(@NotNull Interval other) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        // The test is inclusive, unlike contains, so intervals that touch overlap. [0,5] and [5,8]
        // overlap with zero length.
        if (!(this.end < other.start)) {
            if (this.start > other.end) {
                return false;
            }
            return true;
        }

        return false;
    }

    /**
     * @param value new end time of the interval
     */
    public final void setEnd(double value) {
        this.end = value;
    }

    /**
     * @param value new start time of the interval
     */
    public final void setStart(double value) {
        this.start = value;
    }
}
