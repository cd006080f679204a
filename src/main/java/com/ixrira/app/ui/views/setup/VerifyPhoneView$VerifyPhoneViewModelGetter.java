package com.ixrira.app.ui.views.setup;

import f.u.u0;
import f.u.x;

import app.profile.phone.PhoneVerificationViewModel;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;
import q.d.b.b.h.a.b;

/**
 * Invoke-time provider of the PhoneVerificationViewModel. The owner, qualifier and parameters are
 * final, so using different ones means creating a new getter.
 */
public final class VerifyPhoneView$VerifyPhoneViewModelGetter extends l0 implements a {
   public final x $this_viewModel;
   public final q.d.c.l.a $qualifier;
   public final a $parameters;

   public VerifyPhoneView$VerifyPhoneViewModelGetter(x owner, q.d.c.l.a qualifier, a parameters) {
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
      return b.b(owner, j1.d(PhoneVerificationViewModel.class), qualifier, parameters);
   }
}
