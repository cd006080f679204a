/*
 * Sums interval lengths. totalTime adds up each interval's end minus start, and overlapTime adds
 * up the lengths where intervals from two lists intersect. Both return 0.0 on empty input.
 */
package app.hrv;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class IntervalsKt {

    public static final double totalTime(@NotNull List<Interval> $this$totalTime) {
        Intrinsics.checkParameterIsNotNull($this$totalTime, "$this$totalTime");
        double total = 0.0D;
        Iterator iterator = ((Iterable)$this$totalTime).iterator();

        while(iterator.hasNext()) {
            Interval e = (Interval)iterator.next();
            total += e.getDuration();
        }

        return total;
    }

    public static final double overlapTime(@NotNull List<Interval> $this$overlapTime,  @NotNull List<Interval> other) {
        Intrinsics.checkParameterIsNotNull($this$overlapTime, "$this$overlapTime");
        Intrinsics.checkParameterIsNotNull(other, "other");
        double total = 0.0D;
        // Every pair from the two lists is tested, so the cost grows with the product of their
        // sizes.
        if (!((Collection)$this$overlapTime).isEmpty() && !((Collection)other).isEmpty()) {
            // The set relies on Interval's value equality, so an intersection is counted once even
            // when several pairs yield the same start and end. For example, [0,10] against two
            // copies of [5,20] gives [5,10] twice but adds only 5.
            Set overlaps =  new LinkedHashSet();
            int i = 0;

            for(int size = $this$overlapTime.size(); i < size; ++i) {
                int j = 0;

                for(int otherSize = other.size(); j < otherSize; ++j) {
                    if (((Interval)$this$overlapTime.get(i)).overlaps((Interval)other.get(j))) {
                        // The intersection runs from the later start to the earlier end. Intervals
                        // that only touch give a zero-length piece that adds nothing.
                        double start = Math.max(((Interval)$this$overlapTime.get(i)).getStart(), ((Interval)other.get(j)).getStart());
                        double end = Math.min(((Interval)$this$overlapTime.get(i)).getEnd(), ((Interval)other.get(j)).getEnd());
                        overlaps.add(new Interval(start, end));
                    }
                }
            }

            Iterator iterator = overlaps.iterator();

            while(iterator.hasNext()) {
                Interval e = (Interval)iterator.next();
                total += e.getDuration();
            }

            return total;
        } else {
            return total;
        }
    }
}
