/*
 * Defers fetching a SessionManager from the Koin container behind a zero-argument function. The
 * container is reached through the stored ComponentCallbacks each time invoke runs.
 */
package com.ixrira.app.ui.views.firstmeditation;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.di.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Lazily resolves the {@link SessionManager} from the dependency container of the given component.
 */
public final class KoinServiceResolver extends Lambda implements Function0 {
  
  public final ComponentCallbacks callbacks;
  public final Qualifier qualifier;
  public final Function0 parameters;
  
  public KoinServiceResolver(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
    // Arity 0 matches Function0. The constructor keeps its arguments and resolves nothing.
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
  
  @Override
  @NotNull
  public final Object invoke() {
    ComponentCallbacks callbacks = this.callbacks;
    Qualifier qualifier = this.qualifier;
    Function0 parameters = this.parameters;
    // No result is cached, so every invoke goes back to the container. Whether callers see one
    // shared SessionManager depends entirely on how Koin defines it.
    return
        ComponentCallbackExtKt.getKoin(callbacks)
            .get(Reflection.getOrCreateKotlinClass(SessionManager.class),
                qualifier, parameters);
  }
}
