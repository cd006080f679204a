/*
 * Represents the span between a start and an end value read from JSON by Moshi, with a duration
 * that is computed on first use. The constructor stores both ends and sets up a lazy initializer
 * for totalTime, which getTotalTime unboxes. contains and intersects test a point or another
 * interval against the span. equals, hashCode and copy work on start and end only.
 */
package com.ixrira.app.infrastructure.coreapi.events;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = false)
public final class MetricInterval {
    @Json(name = "start") public final double start;
    @Json(name = "end") public final double end;
    /**
     * transient keeps the lazy duration out of Moshi's field-based serialization, since the value
     * is derived from start and end and rebuilt by the constructor.
     */
    @NotNull
    private final transient Lazy totalTime;

    public final double getStart() {
        return this.start;
    }

    public final double getEnd() {
        return this.end;
    }

    public final double getTotalTime() {
        return ((Number)totalTime.getValue()).doubleValue();
    }

    public MetricInterval(double start, double end) {
        this.start = start;
        this.end = end;
        // Lazily computed duration, never negative.
        final class TotalTimeInitializer extends Lambda implements Function0 {
            TotalTimeInitializer() {
                super(0);
            }

            public final double compute() {
                // The result is clamped at zero: start 5.0 and end 3.0 give 0.0 rather than -2.0,
                // while start 1.5 and end 4.0 give 2.5.
                return Math.max(0.0, MetricInterval.this.getEnd() - MetricInterval.this.getStart());
            }

            @Override
            public Object invoke() {
                return compute();
            }
        }
        // LazyKt.lazy without a mode argument is synchronized, so the duration is computed at most
        // once, even across threads.
        totalTime = LazyKt.lazy(new TotalTimeInitializer());
    }

    public final boolean contains(double value) {
        // Both bounds are exclusive: for start 1.0 and end 2.0, contains(1.0) and contains(2.0)
        // are false, while contains(1.5) is true.
        return value < this.end && value > this.start;
    }

    public final boolean intersects(@NotNull MetricInterval interval) {
        Intrinsics.checkParameterIsNotNull(interval, "interval");
        // Unlike contains, touching ends count as overlap: [1, 2] and [2, 3] intersect because
        // neither 2 < 2 nor 2 > 2 holds.
        if (this.end < interval.start) {
            return false;
        } else {
            return !(this.start > interval.end);
        }
    }

    @NotNull
    public String toString() {
        return "MetricInterval(start=" + start + ", end=" + end + ")";
    }

    public final double component1() {
        return start;
    }

    public final double component2() {
        return end;
    }

    @NotNull
    public final MetricInterval copy(double start, double end) {
        return new MetricInterval(start, end);
    }

    // Each set bit in mask replaces the matching argument with the current value.
    public static MetricInterval copy$default(MetricInterval interval, double start, double end, int mask, Object marker) {
        if ((mask & 1) != 0) {
            start = interval.start;
        }

        if ((mask & 2) != 0) {
            end = interval.end;
        }

        return interval.copy(start, end);
    }

    public int hashCode() {
        // Double.hashCode matches the Double.compare check in equals, and totalTime plays no part
        // in the hash.
        int result = Double.hashCode(this.start);
        return result * 31 + Double.hashCode(this.end);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MetricInterval)) {
            return false;
        } else {
            MetricInterval interval = (MetricInterval)other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which is
            // not how == behaves.
            return Double.compare(this.start, interval.start) == 0 && Double.compare(this.end, interval.end) == 0;
        }
    }

    public final boolean equalsTo(@NotNull MetricInterval lhs, @NotNull MetricInterval rhs) {
        Intrinsics.checkParameterIsNotNull(lhs, "lhs");
        Intrinsics.checkParameterIsNotNull(rhs, "rhs");
        // This compares its two arguments with == and ignores the instance it is called on, so its
        // result can differ from equals for NaN or signed zeros.
        return lhs.start == rhs.start && lhs.end == rhs.end;
    }
}
