package com.ixrira.app.ui.views.meditations;

import app.meditation.player.MeditationsViewModel;

import f.u.u0;
import f.u.x;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;
import q.d.b.b.h.a.b;

/**
 * Provider for MeditationsViewModel. The owner, qualifier and parameters are captured once here
 * and passed on unchanged to every invoke call.
 */
public final class LibraryViewViewModelProvider extends l0 implements a {
    public final x owner;
    public final q.d.c.l.a qualifier;
    public final a parameters;

    public LibraryViewViewModelProvider(x owner, q.d.c.l.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * The lookup happens on each call rather than at construction. The owner must therefore still
     * be usable whenever invoke runs.
     */
    @Override
    @e_2
    public final u0 invoke() {
        x owner = this.owner;
        q.d.c.l.a qualifier = this.qualifier;
        a parameters = this.parameters;
        // Resolves the view model for the owner
        return b.b(owner, j1.d(MeditationsViewModel.class), qualifier, parameters);
    }
}
