/*
 * Resolves the SessionManager from the Koin instance attached to the captured ComponentCallbacks
 * each time invoke() is called, passing the stored qualifier and parameters along; it does the
 * same lookup as CoreServiceLazy.
 */
package app.home.meditation.player;

import android.content.ComponentCallbacks;

import app.di.SessionManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class CoreServiceAccessor extends Lambda implements Function0 {
    public final Function0 $parameters;
    public final ComponentCallbacks $this_service;
    public final Qualifier $qualifier;

    public CoreServiceAccessor(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_service = callbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // getKoin finds the Koin container for the callbacks object; get() then returns the
        // matching definition, failing if none is registered for that type and qualifier.
        return ComponentCallbackExtKt.getKoin(this.$this_service).get(Reflection.getOrCreateKotlinClass(SessionManager.class), this.$qualifier, this.$parameters);
    }
}
