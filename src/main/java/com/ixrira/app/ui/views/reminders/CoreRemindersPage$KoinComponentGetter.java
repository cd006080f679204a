/*
 * Looks up a SessionManager in the Koin container reachable from a component, wrapped as a
 * zero-argument function so the lookup runs only when invoke is called.
 */
package com.ixrira.app.ui.views.reminders;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.di.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CoreRemindersPage$KoinComponentGetter extends Lambda implements Function0 {
   public final ComponentCallbacks $this_inject;
   public final Qualifier $qualifier;
   public final Function0 $parameters;

   public CoreRemindersPage$KoinComponentGetter(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      // Arity 0 matches Function0; the three captured values are kept unchanged for every invoke.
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
      // Nothing is cached here, so each invoke repeats the container lookup, with the qualifier
      // and parameter supplier passed straight through to pick and build the instance.
      return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, parameters);
   }
}
