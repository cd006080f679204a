/*
 * Compares feed events by timestamp with the arguments swapped: a 10:00 event against a 09:00 one
 * gives compareValues(09:00, 10:00), which is negative, so 10:00 sorts first.
 */
package app.group;

import app.group.feed.GroupFeedEvent;

import java.util.Comparator;
import java.util.Date;

import kotlin.comparisons.ComparisonsKt;

// Orders feed events newest first
public final class FeedTimeComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t1, T t2) {
        Date date1 = ((GroupFeedEvent) t2).getTimestamp();
        Date date2 = ((GroupFeedEvent) t1).getTimestamp();
        return ComparisonsKt.compareValues(date1, date2);
    }
}
