package com.ixrira.app.ui.views.setup.activity;

import android.content.ComponentCallbacks;

import app.di.SessionManager;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;

/**
 * Deferred SessionManager lookup for SetupActivity, with the same shape as the reminders page
 * getter. The component, qualifier and parameters are final and reused by every invoke.
 */
public final class SetupActivity$SetupCoreGetter extends l0 implements a {
   public final ComponentCallbacks $this_inject;
   public final q.d.c.l.a $qualifier;
   public final a $parameters;

   public SetupActivity$SetupCoreGetter(ComponentCallbacks callbacks, q.d.c.l.a qualifier, a parameters) {
      super(0);
      this.$this_inject = callbacks;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   @e_2
   public final Object invoke() {
      ComponentCallbacks callbacks = this.$this_inject;
      q.d.c.l.a qualifier = this.$qualifier;
      a parameters = this.$parameters;
      return q.d.a.d.a.a.e(callbacks).y().t(j1.d(SessionManager.class), qualifier, parameters);
   }
}
