package com.ixrira.app.ui.views.profile;

import shared.connection.api.events.ConnectionEvent;

import j.b.x0.r_2;

import l.z2.u.j0;

import q.c.a.e_2;

/**
 * Passes only ConnectionEvents whose type code is 6. The filter is stateless, so one INSTANCE is
 * shared.
 */
public final class EditAccountActivityStatusFilter<T> implements r_2<ConnectionEvent> {
    public static final EditAccountActivityStatusFilter INSTANCE;

    public EditAccountActivityStatusFilter() {
    }

    @Override
    public final boolean a(@e_2 ConnectionEvent it) {
        j0.q(it, "it");
        return it.getType() == 6;
    }

    static {
        EditAccountActivityStatusFilter instance = new EditAccountActivityStatusFilter();
        INSTANCE = instance;
    }
}
