/*
 * Immutable timestamped value: a reading of any type T paired with a double time, with getters,
 * componentN accessors, copy, and value-based equals, hashCode and toString.
 */
package app.hrv;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Reading<T> {

    public final T value;


    public final double time;

    public Reading(T value, double time) {
        this.value = value;
        this.time = time;
    }

    // Default-argument bridge for copy: bit 1 keeps value, bit 2 keeps time.
    public static Reading copy$default(Reading reading, Object value, double time, int mask, Object handler) {
        // Each set bit keeps the current field; a clear bit takes the passed argument.
        return reading.copy((mask & 1) != 0 ? reading.value : value, (mask & 2) != 0 ? reading.time : time);
    }

    public final T component1() {
        return this.value;
    }

    public final double component2() {
        return this.time;
    }

    @NotNull
    public final Reading<T> copy(T value, double time) {
        return new Reading<>(value, time);
    }

    public final T getValue() {
        return this.value;
    }

    public final double getTime() {
        return this.time;
    }



    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof Reading) {
                @NotNull Reading other = (Reading) o;
                // Times compare with Double.compare, so two NaN times count as equal while 0.0 and
                // -0.0 differ; this agrees with the bit-based hash below.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.value, other.value) && Double.compare(this.time, other.time) == 0) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T value = this.value;
        int result = value != null ? value.hashCode() : 0;
        // Folds the 64-bit pattern of time into an int by XOR of its halves, then combines it as
        // 31 × hash(value) + that; a null value hashes as 0.
        long bits = Double.doubleToLongBits(this.time);
        return result * 31 + (int) (bits ^ bits >>> 32);
    }

    @Override
    @NotNull
    public String toString() {
        return "Reading(value=" + this.value + ", time=" + this.time + ")";
    }
}
