/*
 * Resolves a DeviceStateController from the Koin container of the given component, held as a
 * zero-argument function so the lookup is deferred to invoke.
 */
package com.ixrira.app.ui.views.setup.activity;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.device.readiness.DeviceStateController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SetupActivity$SetupServiceGetter extends Lambda implements Function0 {
   public final ComponentCallbacks $this_inject;
   public final Qualifier $qualifier;
   public final Function0 $parameters;

   /**
    * Arity 0 matches Function0; the three arguments are kept as given.
    */
   public SetupActivity$SetupServiceGetter(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.$this_inject = callbacks;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   @NotNull
   public final Object invoke() {
      ComponentCallbacks callbacks = this.$this_inject;
      Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      // Every invoke repeats the container lookup because nothing is stored, and the qualifier and
      // parameter supplier reach it unchanged.
      return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(DeviceStateController.class), qualifier, parameters);
   }
}
