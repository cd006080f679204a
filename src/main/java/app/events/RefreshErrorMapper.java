package app.events;

import app.util.CommonUtils;

import j.b.c;
import j.b.i_2;
import j.b.x0.o_2;

import l.z2.u.j0;

import q.c.a.e_2;

import t.a.b;

/**
 * Logs the refresh error and returns c.v() for every input, whatever the error type.
 */
public final class RefreshErrorMapper<T, R> implements o_2<Throwable, i_2> {
    public static final RefreshErrorMapper INSTANCE = new RefreshErrorMapper<>();

    @Override
    @e_2
    public final c e(@e_2 Throwable it) {
        j0.q(it, "it");
        b.e(CommonUtils.appendLocalizedMessage(it, new StringBuilder().append("Exception while refreshing events ")));
        return c.v();
    }
}
