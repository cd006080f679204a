/*
 * Resolves the SessionManager from Koin only when needed. The constructor just captures the
 * component, the qualifier and the parameter supplier, and nothing is looked up until invoke runs.
 * Each invoke gets the Koin instance bound to the captured ComponentCallbacks. It then asks Koin
 * for SessionManager with the stored qualifier and parameters, so whether calls share one object
 * depends on how SessionManager is declared in the Koin modules.
 */
package com.ixrira.app.ui.views.profile;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.di.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CoreDeviceInfoViewCoreInjection extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public CoreDeviceInfoViewCoreInjection(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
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
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, parameters);
    }
}
