/*
 * Orders Gap objects by start time; mergeGaps sorts with it before folding overlapping gaps
 * together.
 */
package app.hrv;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GapStartComparator<T> implements Comparator<T>
{
    @Override
    public final int compare(final T t, final T t2) {
        return ComparisonsKt.compareValues((Double)((Gap)t).getStart(), (Double)((Gap)t2).getStart());
    }
}
