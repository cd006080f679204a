/*
 * Deferred lookup that resolves a SessionManager from the Koin container reachable through the
 * given component callbacks, only when invoke is called and not when the object is built. The
 * stored qualifier and parameters are passed through unchanged, so the caller picks which binding
 * and which construction arguments Koin uses.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.di.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class GroupDependencyProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public GroupDependencyProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Each call asks Koin again; whether the same instance returns depends on how
        // SessionManager is declared in its module.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, parameters);
    }
}
