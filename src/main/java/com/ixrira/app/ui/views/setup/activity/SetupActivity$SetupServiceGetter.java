package com.ixrira.app.ui.views.setup.activity;

import android.content.ComponentCallbacks;

import app.device.readiness.DeviceStateController;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;

/**
 * Resolves the DeviceStateController only when invoke is called, so constructing this getter does
 * no lookup. The qualifier and parameters are forwarded exactly as captured.
 */
public final class SetupActivity$SetupServiceGetter extends l0 implements a {
   public final ComponentCallbacks $this_inject;
   public final q.d.c.l.a $qualifier;
   public final a $parameters;

   public SetupActivity$SetupServiceGetter(ComponentCallbacks callbacks, q.d.c.l.a qualifier, a parameters) {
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
      return q.d.a.d.a.a.e(callbacks).y().t(j1.d(DeviceStateController.class), qualifier, parameters);
   }
}
