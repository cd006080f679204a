/*
 * Supplies the session manager on demand. When invoked, it asks the Koin container reachable from
 * the stored ComponentCallbacks for a SessionManager, passing the stored qualifier and parameters
 * function through. GetConnectedView wraps it in LazyKt.lazy, so this lookup runs only on first
 * access.
 */
package com.ixrira.app.ui.views.pairing;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.di.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class AppSessionProvider extends Lambda implements Function0 {
    public final Qualifier $qualifier;
    public final Function0 $this_inject;
    public final ComponentCallbacks $this_lazyInject;

    /**
     * GetConnectedView passes null for both the qualifier and the parameters function.
     */
    public AppSessionProvider(ComponentCallbacks componentCallbacks, Qualifier aVar, Function0 function0) {
        super(0);
        this.$this_lazyInject = componentCallbacks;
        this.$qualifier = aVar;
        this.$this_inject = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.$this_lazyInject).get(Reflection.getOrCreateKotlinClass(SessionManager.class), this.$qualifier, this.$this_inject);
    }
}
