package com.ixrira.app.ui.views.setup.activity;

import android.content.ComponentCallbacks;

import app.auth.DeepLinkManager;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;

/**
 * Lazy source for SetupActivity. Despite the class name, the value returned is a DeepLinkManager,
 * resolved with the captured qualifier and parameters.
 */
public final class SetupActivity$SetupDeviceGetter extends l0 implements a {
   public final ComponentCallbacks $this_inject;
   public final q.d.c.l.a $qualifier;
   public final a $parameters;

   public SetupActivity$SetupDeviceGetter(ComponentCallbacks callbacks, q.d.c.l.a qualifier, a parameters) {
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
      return q.d.a.d.a.a.e(callbacks).y().t(j1.d(DeepLinkManager.class), qualifier, parameters);
   }
}
