package app.dfu;

import i.k.a.n0;

import j.b.x0.r_2;

import l.i3.c0;
import l.z2.u.Intrinsics;

import q.c.a.e_2;

/**
 * Filters the reconnect scan in reconnectToCore against a value taken from the device name.
 */
public final class NamePrefixFilter<T> implements r_2<n0> {
    public final String prefix;

    public NamePrefixFilter(final String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean a(@e_2 final n0 it) {
        Intrinsics.q(it, "it");
        final String name = it.getName();
        // Devices with no advertised name are rejected before matching.
        return name != null && c0.P2(name, prefix, false, 2, null);
    }
}
