/*
 * A no-argument function whose invoke looks up AudioCache in the Koin scope given at construction,
 * with the stored qualifier and parameters. CleanupCacheWorker defers that lookup through a lazy
 * until cleanupCache is called.
 */
package com.ixrira.app.infrastructure.services;

import app.auth.AudioCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class CacheManagerProvider extends Lambda implements Function0 {
    public final Scope scope;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public CacheManagerProvider(Scope scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        Scope scope = this.scope;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The lookup is keyed by the Kotlin class of AudioCache.
        return scope.get(Reflection.getOrCreateKotlinClass(AudioCache.class), qualifier, parameters);
    }
}
