/*
 * Orders IndexedValue entries by their numeric values as doubles; findInsertionIndices uses it to
 * list keys' indices in ascending key order.
 */
package app.hrv;

import java.util.Comparator;

import kotlin.collections.IndexedValue;
import kotlin.comparisons.ComparisonsKt;

public final class PairValueComparator<T> implements Comparator<T>
{
    @Override
    public final int compare(final T t, final T t2) {
        return ComparisonsKt.compareValues(((Number)((IndexedValue)t).getValue()).doubleValue(), ((Number)((IndexedValue)t2).getValue()).doubleValue());
    }
}
