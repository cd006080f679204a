/*
 * Defers the lookup of the SessionManager to the Koin container reached through a captured Android
 * component. The constructor only stores the component, qualifier and parameter supplier, and each
 * invoke call asks Koin for the instance, so resolution happens when the value is first needed
 * rather than when this function is built.
 */
package com.ixrira.app.ui.views.groups;

import android.content.ComponentCallbacks;

import app.di.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class GroupsViewKoinProvider extends Lambda implements Function0 {
   public final ComponentCallbacks $this_inject;
   public final Function0 $parameters;
   public final Qualifier $qualifier;

   public GroupsViewKoinProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.$this_inject = callbacks;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   @NotNull
   public final Object invoke() {
      ComponentCallbacks callbacks = this.$this_inject;
      return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(SessionManager.class), this.$qualifier, this.$parameters);
   }
}
