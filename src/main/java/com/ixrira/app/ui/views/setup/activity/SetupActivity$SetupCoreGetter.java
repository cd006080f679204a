/*
 * Resolves a SessionManager from the Koin container of the given component, held as a
 * zero-argument function so resolution waits until invoke.
 */
package com.ixrira.app.ui.views.setup.activity;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.di.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SetupActivity$SetupCoreGetter extends Lambda implements Function0 {
   public final ComponentCallbacks $this_inject;
   public final Qualifier $qualifier;
   public final Function0 $parameters;

   /**
    * Super with 0 declares the arity that Function0 requires; the captured values are not changed
    * afterwards.
    */
   public SetupActivity$SetupCoreGetter(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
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
      // No caching happens in this class, so every invoke asks the container again, with the
      // qualifier and parameter supplier passed on as they are.
      return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, parameters);
   }
}
