/*
 * Kotlin predicate passed to removeAll in the feed refresh: invoke casts its argument to
 * GroupFeedEvent and answers true when that event's id is in the Set held as the pair's second
 * value.
 */
package app.group;

import app.group.feed.GroupFeedEvent;

import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Matches feed events whose ids are in the second part of the pair
public final class RemovedMemberFilter extends Lambda implements Function1 {
    public final Pair pair;

    public RemovedMemberFilter(Pair pair) {
        super(1);
        this.pair = pair;
    }

    public final boolean matchesRemovedMember(@NotNull GroupFeedEvent it) {
        return ((Set) this.pair.getSecond()).contains(it.getEventId());
    }

    @Override
    public Object invoke(Object event) {
        return this.matchesRemovedMember((GroupFeedEvent) event);
    }
}
