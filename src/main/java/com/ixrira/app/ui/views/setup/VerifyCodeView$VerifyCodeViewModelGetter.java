package com.ixrira.app.ui.views.setup;

import f.u.u0;
import f.u.x;

import app.profile.phone.VerifyViewModel;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;
import q.d.b.b.h.a.b;

/**
 * Builds the VerifyViewModel for the captured owner each time invoke runs. The qualifier and
 * parameters are forwarded exactly as they were given to the constructor.
 */
public final class VerifyCodeView$VerifyCodeViewModelGetter extends l0 implements a {
   public final x $this_viewModel;
   public final q.d.c.l.a $qualifier;
   public final a $parameters;

   public VerifyCodeView$VerifyCodeViewModelGetter(x owner, q.d.c.l.a qualifier, a parameters) {
      super(0);
      this.$this_viewModel = owner;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   @e_2
   public final u0 invoke() {
      x owner = this.$this_viewModel;
      q.d.c.l.a qualifier = this.$qualifier;
      a parameters = this.$parameters;
      return b.b(owner, j1.d(VerifyViewModel.class), qualifier, parameters);
   }
}
