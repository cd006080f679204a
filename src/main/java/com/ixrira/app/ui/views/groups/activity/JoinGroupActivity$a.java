/*
 * Lazily resolves the session manager for the join screen. On invoke it takes the Koin instance
 * tied to the given component and asks it for a SessionManager, passing the stored qualifier and
 * parameter supplier.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.di.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.Qualifier;

public final class JoinGroupActivity$a extends Lambda implements Function0 {

    public final /* synthetic */ ComponentCallbacks callbacks;

    public final /* synthetic */ Qualifier qualifier;

    public final /* synthetic */ Function0 parameters;


    public JoinGroupActivity$a(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Nothing is resolved until invoke runs, so a missing Koin definition fails only at first
        // use.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SessionManager.class), this.qualifier, this.parameters);
    }
}
