package app.meditation.haptic;

import app.common.text.util.StringBuilders;

import l.d3.k_2;
import l.z2.u.j0;
import q.c.a.e_2;
import q.c.a.f_2;

/**
 * Value holder pairing a streak length with its index range. Equality and hash cover both fields.
 */
public final class Streak {
    @e_2
    public final k_2 indexRange;
    public final int streakCount;

    public Streak(int i, @e_2 k_2 indexRange) {
        j0.q(indexRange, "indexRange");
        this.streakCount = i;
        this.indexRange = indexRange;
    }

    /**
     * Bit 1 of i2 keeps the current count and bit 2 keeps the current range. For example, i2 = 3
     * yields a copy equal to the original.
     */
    public static Streak copy$default(Streak streak, int i, k_2 range, int i2, Object obj) {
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

    @e_2
    public final k_2 component2() {
        return this.indexRange;
    }

    @e_2
    public final Streak copy(int i, @e_2 k_2 indexRange) {
        j0.q(indexRange, "indexRange");
        return new Streak(i, indexRange);
    }

    @Override
    public boolean equals(@f_2 Object obj) {
        if (this != obj) {
            return (obj instanceof Streak) && this.streakCount == ((Streak) obj).streakCount && j0.g(this.indexRange, ((Streak) obj).indexRange);
        }
        return true;
    }

    public final int getCount() {
        return this.streakCount;
    }

    @e_2
    public final k_2 getRange() {
        return this.indexRange;
    }

    @Override
    public int hashCode() {
        // The hash is count * 31 plus the range hash. For example, count 2 with a range hash of 5
        // gives 67.
        int i = this.streakCount * 31;
        k_2 range = this.indexRange;
        return i + (range != null ? range.hashCode() : 0);
    }

    @Override
    @e_2
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("Streak(streakCount=");
        builder.append(this.streakCount);
        builder.append(", indexRange=");
        builder.append(this.indexRange);
        builder.append(")");
        return builder.toString();
    }
}
