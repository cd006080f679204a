/*
 * Deferred lookup that resolves a DeepLinkManager from the Koin container of the given component
 * callbacks, run only when invoke is called. The qualifier and parameters are stored as given and
 * passed straight to Koin, letting the caller choose the binding and its construction arguments.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.auth.DeepLinkManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ShareDependencyProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public ShareDependencyProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 marks this as a function with no arguments for the Kotlin Lambda base.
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
        // Koin is asked anew on each call; a single binding returns the same instance, a factory
        // binding a fresh one.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(DeepLinkManager.class), qualifier, parameters);
    }
}
