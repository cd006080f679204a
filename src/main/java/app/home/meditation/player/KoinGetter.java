/*
 * Wraps a Koin lookup of SessionManager in a no-argument Kotlin function, so the lookup happens
 * only when invoke is called. The captured ComponentCallbacks, qualifier and parameter supplier
 * are fixed at construction and passed unchanged to Koin on each call.
 */
package app.home.meditation.player;

import android.content.ComponentCallbacks;

import app.di.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

// Lazily resolves the SessionManager from Koin.
public final class KoinGetter extends Lambda implements Function0 {
   public final ComponentCallbacks $this_inject;
   public final org.koin.core.qualifier.Qualifier $qualifier;
   public final Function0 $parameters;

   public KoinGetter(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
      // An arity of 0 matches Function0, whose invoke takes no arguments.
      super(0);
      this.$this_inject = callbacks;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   @NotNull
   public final Object invoke() {
      ComponentCallbacks callbacks = this.$this_inject;
      org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      // The Koin instance is reached through the captured ComponentCallbacks, and invoke stores
      // nothing itself, so each call repeats the lookup.
      return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, parameters);
   }
}
