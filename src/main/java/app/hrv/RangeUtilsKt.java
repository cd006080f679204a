package app.hrv;

import org.jetbrains.annotations.NotNull;

public final class RangeUtilsKt {
    // Exclusive upper bound: the range's inclusive end plus one.
    public static final int upperBound(@NotNull kotlin.ranges.IntRange $this$upperBound) {
        // An end of Integer.MAX_VALUE overflows here to Integer.MIN_VALUE.
        return $this$upperBound.getEndInclusive().intValue() + 1;
    }
}
