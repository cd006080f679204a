package com.ixrira.app.ui.views.reminders;

import f.u.u0;
import f.u.x;

import app.reminder.viewmodel.ReminderViewModel;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;
import q.d.b.b.h.a.b;

/**
 * Produces the ReminderViewModel for the stored owner when invoked. The qualifier and parameters
 * captured here are passed through unchanged on every call.
 */
public final class CoreRemindersPage$ViewModelLazyGetter extends l0 implements a {
   public final x $this_viewModel;
   public final q.d.c.l.a $qualifier;
   public final a $parameters;

   public CoreRemindersPage$ViewModelLazyGetter(x owner, q.d.c.l.a qualifier, a parameters) {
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
      return b.b(owner, j1.d(ReminderViewModel.class), qualifier, parameters);
   }
}
