package app.home.viewmodel;

import i.f.a.f.t.reference.DeviceBenefitViewModel;

import f.u.u0;
import f.u.x;

import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;

public final class ScopedViewModelProvider extends l0 implements l.z2.t.a {

    public final x owner;

    public final q.d.c.l.a qualifier;

    public final l.z2.t.a parameters;

    public ScopedViewModelProvider(x owner, q.d.c.l.a qualifier, l.z2.t.a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @e_2
    public final u0 invoke() {
        // Each invoke passes the fields fixed at construction, with DeviceBenefitViewModel as the
        // requested class.
        return q.d.b.b.h.a.b.b(this.owner, j1.d(DeviceBenefitViewModel.class), this.qualifier, this.parameters);
    }

}
