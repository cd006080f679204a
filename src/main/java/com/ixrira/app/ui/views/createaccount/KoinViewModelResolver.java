package com.ixrira.app.ui.views.createaccount;

import f.u.u0;
import f.u.x;

import app.account.settings.AccountEditViewModel;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;
import q.d.b.b.h.a.b;

/**
 * Lazily resolves the {@link AccountEditViewModel} for the given owner.
 */
public final class KoinViewModelResolver extends l0 implements a {
  
  /**
   * The owner is held by a strong reference for as long as this object lives.
   */
  public final x owner;
  public final q.d.c.l.a qualifier;
  public final a parameters;
  
  public KoinViewModelResolver(x owner, q.d.c.l.a qualifier, a parameters) {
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
    // No result is kept, so every invoke call repeats the lookup with the stored arguments.
    return
        b.b(owner, j1.d(AccountEditViewModel.class),
            qualifier, parameters);
  }
}
