package com.ixrira.app.ui.views.reminders;

import android.content.ComponentCallbacks;

import app.di.SessionManager;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;

/**
 * Deferred lookup of the SessionManager for a CoreRemindersPage. Nothing is resolved until invoke
 * runs, and every invoke repeats the lookup with the same qualifier and parameters.
 */
public final class CoreRemindersPage$KoinComponentGetter extends l0 implements a {
   public final ComponentCallbacks $this_inject;
   public final q.d.c.l.a $qualifier;
   public final a $parameters;

   public CoreRemindersPage$KoinComponentGetter(ComponentCallbacks callbacks, q.d.c.l.a qualifier, a parameters) {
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
