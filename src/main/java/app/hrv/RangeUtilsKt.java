package app.hrv;

import org.jetbrains.annotations.NotNull;

public final class RangeUtilsKt {
    // Exclusive upper bound: the range's inclusive end plus one.
    public static final int upperBound(@NotNull l.d3.k_2 $this$upperBound) {
        // An end of Integer.MAX_VALUE overflows here to Integer.MIN_VALUE.
        return $this$upperBound.h().intValue() + 1;
    }
}
