/*
 * A no-argument function that, when invoked, resolves MeditationRepository from the Koin scope it
 * was built with. It passes the stored qualifier and parameter supplier through.
 * CleanupCacheWorker wraps it in a lazy, so the lookup runs only on first read.
 */
package com.ixrira.app.infrastructure.services;

import app.auth.MeditationRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class AudioDaoProvider extends Lambda implements Function0 {
    public final Scope scope;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public AudioDaoProvider(Scope scope, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0.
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
        return scope.get(Reflection.getOrCreateKotlinClass(MeditationRepository.class), qualifier, parameters);
    }
}
