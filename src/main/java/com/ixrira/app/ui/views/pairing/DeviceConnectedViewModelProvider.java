package com.ixrira.app.ui.views.pairing;

import f.u.u0;
import f.u.x;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;

import app.device.search.DfuViewModel;

/**
 * Resolves the DfuViewModel from app.device.search. DeviceUpdateViewModelProvider resolves a
 * different class of the same simple name from app.onboarding.pairing.
 */
public final class DeviceConnectedViewModelProvider extends l0 implements a {
    public final x owner;
    public final q.d.c.l.a qualifier;
    public final a parameters;

    public DeviceConnectedViewModelProvider(x owner, q.d.c.l.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @e_2
    public final u0 invoke() {
        x owner = this.owner;
        q.d.c.l.a qualifier = this.qualifier;
        a parameters = this.parameters;
        // The owner, qualifier and parameters captured at construction are passed on unchanged, so
        // every call uses the same three values.
        return q.d.b.b.h.a.b.b(owner, j1.d(DfuViewModel.class), qualifier, parameters);
    }
}
