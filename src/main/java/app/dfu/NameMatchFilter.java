package app.dfu;

import i.k.a.n0;

import j.b.x0.r_2;

import l.z2.u.Intrinsics;

import q.c.a.e_2;

/**
 * Filters the DFU-mode scan in startDfu using the name built there.
 */
public final class NameMatchFilter<T> implements r_2<n0> {
    public final String targetName;

    public NameMatchFilter(final String targetName) {
        this.targetName = targetName;
    }

    @Override
    public final boolean a(@e_2 final n0 it) {
        Intrinsics.q(it, "it");
        return Intrinsics.g(it.getName(), targetName);
    }
}
