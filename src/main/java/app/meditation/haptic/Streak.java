/*
 * Immutable pair of a count and an IntRange of indices, with copy, components, equality, hashing
 * and text form derived from both.
 */
package app.meditation.haptic;

import app.util.CommonUtils;

import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Streak {
    @NotNull
    public final IntRange indexRange;
    public final int streakCount;

    /**
     * Stores the count as given; nothing here ties it to the range's length.
     */
    public Streak(int i, @NotNull IntRange indexRange) {
        Intrinsics.checkParameterIsNotNull(indexRange, "indexRange");
        this.streakCount = i;
        this.indexRange = indexRange;
    }

    /**
     * Mask bit 1 keeps the current count and bit 2 the current range; mask 1 with count 9 keeps
     * this streak's count and takes the new range.
     */
    public static Streak copy$default(Streak streak, int i, IntRange range, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = streak.streakCount;
        }
        if ((i2 & 2) != 0) {
            range = streak.indexRange;
        }
        return streak.copy(i, range);
    }

    public final int component1() {
        return this.streakCount;
    }

    @NotNull
    public final IntRange component2() {
        return this.indexRange;
    }

    @NotNull
    public final Streak copy(int i, @NotNull IntRange indexRange) {
        Intrinsics.checkParameterIsNotNull(indexRange, "indexRange");
        return new Streak(i, indexRange);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            // IntRange equality compares first and last, and Kotlin treats any two empty ranges as
            // equal.
            return (obj instanceof Streak) && this.streakCount == ((Streak) obj).streakCount && Intrinsics.areEqual(this.indexRange, ((Streak) obj).indexRange);
        }
        return true;
    }

    public final int getCount() {
        return this.streakCount;
    }

    @NotNull
    public final IntRange getRange() {
        return this.indexRange;
    }

    @Override
    public int hashCode() {
        // The hash is count times 31 plus the range hash, so a count of 3 contributes 93.
        int i = this.streakCount * 31;
        IntRange range = this.indexRange;
        return i + (range != null ? range.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Produces text such as Streak(streakCount=3, indexRange=0..2), using IntRange's
        // first..last form.
        StringBuilder builder = CommonUtils.newStringBuilder("Streak(streakCount=");
        builder.append(this.streakCount);
        builder.append(", indexRange=");
        builder.append(this.indexRange);
        builder.append(")");
        return builder.toString();
    }
}
