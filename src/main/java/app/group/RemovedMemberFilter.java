package app.group;

import app.group.feed.GroupFeedEvent;

import java.util.Set;

import l.q0;
import l.z2.t.l_2;
import l.z2.u.l0;

import q.c.a.e_2;

// Matches feed events whose ids are in the second part of the pair
public final class RemovedMemberFilter extends l0 implements l_2 {
    public final q0 pair;

    public RemovedMemberFilter(q0 pair) {
        super(1);
        this.pair = pair;
    }

    /**
     * True when the event id is in the pair's second part, which must be a Set.
     */
    public final boolean matchesRemovedMember(@e_2 GroupFeedEvent it) {
        return ((Set) this.pair.g()).contains(it.getEventId());
    }

    @Override
    public Object invoke(Object event) {
        return this.matchesRemovedMember((GroupFeedEvent) event);
    }
}
