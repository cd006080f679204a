package com.ixrira.app.ui.views.pairing;

import f.u.u0;
import f.u.x;

import app.onboarding.pairing.DfuViewModel;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;
import q.d.b.b.h.a.b;

/**
 * Resolves the DfuViewModel from app.onboarding.pairing. DeviceConnectedViewModelProvider resolves
 * a different class with the same simple name from app.device.search.
 */
public final class DeviceUpdateViewModelProvider extends l0 implements a {
    public final x owner;
    public final q.d.c.l.a qualifier;
    public final a parameters;

    public DeviceUpdateViewModelProvider(x owner, q.d.c.l.a qualifier, a parameters) {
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
        return b.b(owner, j1.d(DfuViewModel.class), qualifier, parameters);
    }
}
