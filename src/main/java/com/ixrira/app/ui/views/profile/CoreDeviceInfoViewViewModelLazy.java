package com.ixrira.app.ui.views.profile;

import f.u.u0;
import f.u.x;

import app.account.settings.DeviceInfoViewModel;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;
import q.d.b.b.h.a.b;

/**
 * Supplies a DeviceInfoViewModel on demand from the stored owner, qualifier and parameters. The
 * constructor creates nothing.
 */
public final class CoreDeviceInfoViewViewModelLazy extends l0 implements a {
    public final x owner;
    public final q.d.c.l.a qualifier;
    public final a parameters;

    public CoreDeviceInfoViewViewModelLazy(x owner, q.d.c.l.a qualifier, a parameters) {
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
        // Each call repeats the request, because this class keeps no result.
        return b.b(owner, j1.d(DeviceInfoViewModel.class), qualifier, parameters);
    }
}
