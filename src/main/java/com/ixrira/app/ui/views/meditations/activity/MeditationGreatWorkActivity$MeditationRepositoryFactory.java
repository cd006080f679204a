/*
 * Function0 that fetches a MeditationRepository from Koin, found through the component callbacks,
 * with the stored qualifier and parameters; nothing is resolved until invoke is called.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.auth.MeditationRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class MeditationGreatWorkActivity$MeditationRepositoryFactory extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    /**
     * The qualifier selects a named definition of the type, and parameters feeds values to that
     * definition.
     */
    public final Function0 parameters;

    public MeditationGreatWorkActivity$MeditationRepositoryFactory(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Koin decides per definition whether this returns a shared or a fresh instance.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(MeditationRepository.class), this.qualifier, this.parameters);
    }
}
