package com.ixrira.app.ui.views.meditations.activity;

import app.meditation.player.GroupDetailViewModel;

import f.u.LifecycleOwner;
import f.u.ViewModel;

import l.z2.t.Function0;
import l.z2.u.Lambda;
import l.z2.u.Reflection;

import q.c.a.NotNull;

// Resolves the screen's view model through Koin.
public final class PromoSubcategoryDetailsActivity$ViewModelFactory extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final q.d.c.l.a qualifier;
    public final Function0 parameters;

    public PromoSubcategoryDetailsActivity$ViewModelFactory(LifecycleOwner owner, q.d.c.l.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // Holds no instance itself: every invoke() repeats the lookup with the same owner,
        // qualifier and parameters, so those values fixed at construction decide which
        // GroupDetailViewModel comes back.
        return q.d.b.b.h.a.b.b(this.owner, Reflection.d(GroupDetailViewModel.class), this.qualifier, this.parameters);
    }
}
