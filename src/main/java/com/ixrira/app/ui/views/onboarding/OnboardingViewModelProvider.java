package com.ixrira.app.ui.views.onboarding;

import f.u.u0;
import f.u.x;

import i.f.a.f.t.reference.ReferenceDataViewModel;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;
import q.d.b.b.h.a.b;

/**
 * Defers getting the ReferenceDataViewModel until invoke, using the owner, qualifier and
 * parameters fixed at construction.
 */
public final class OnboardingViewModelProvider extends l0 implements a {
    public final x lifecycleOwner;
    public final q.d.c.l.a qualifier;
    public final a parameters;

    public OnboardingViewModelProvider(x lifecycleOwner, q.d.c.l.a qualifier, a parameters) {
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
        // Nothing is cached here. Each invoke repeats the call with identical arguments.
        return b.b(lifecycleOwner, j1.d(ReferenceDataViewModel.class), qualifier, parameters);
    }
}
