package com.ixrira.app.ui.views.pairing;

import f.u.u0;
import f.u.x;

import app.device.search.HoldButtonViewModel;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;

/**
 * Resolves HoldButtonViewModel for the given owner. The qualifier and parameters are passed on
 * exactly as captured at construction, unchanged on each call.
 */
public final class DeviceFoundViewModelProvider extends l0 implements a {
    public final x owner;
    public final q.d.c.l.a qualifier;
    public final a parameters;

    public DeviceFoundViewModelProvider(x owner, q.d.c.l.a qualifier, a parameters) {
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
        return q.d.b.b.h.a.b.b(owner, j1.d(HoldButtonViewModel.class), qualifier, parameters);
    }
}
