/*
 * A no-argument function that resolves LibraryRepository from its stored Koin scope on each
 * invoke, forwarding the qualifier and parameters. CleanupCacheWorker reads it through a lazy, so
 * resolution happens once, on first use.
 */
package com.ixrira.app.infrastructure.services;

import app.auth.LibraryRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class AudioRepositoryProvider extends Lambda implements Function0 {
    public final Scope scope;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public AudioRepositoryProvider(Scope scope, Qualifier qualifier, Function0 parameters) {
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
        // A null qualifier selects the unqualified LibraryRepository definition.
        return scope.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), qualifier, parameters);
    }
}
