package com.ixrira.app.ui.views.meditations.activity;

import f.u.u0;
import f.u.x;

import app.meditation.player.GroupShareViewModel;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;
import q.d.b.b.h.a.b;

/**
 * Defers getting the GroupShareViewModel until invoke, using the lifecycle owner captured at
 * construction.
 */
public final class ShareViewModelProvider extends l0 implements a {
    public final x lifecycleOwner;
    public final q.d.c.l.a qualifier;
    public final a parameters;

    public ShareViewModelProvider(x lifecycleOwner, q.d.c.l.a qualifier, a parameters) {
        super(0);
        this.lifecycleOwner = lifecycleOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @e_2
    public final u0 invoke() {
        x lifecycleOwner = this.lifecycleOwner;
        q.d.c.l.a qualifier = this.qualifier;
        a parameters = this.parameters;
        // Nothing is cached here. Each invoke repeats the call with the same owner, qualifier and
        // parameters.
        return b.b(lifecycleOwner, j1.d(GroupShareViewModel.class), qualifier, parameters);
    }
}
