/*
 * Zero-argument function that resolves a ReferenceDataRepository from the Koin container behind
 * the captured ComponentCallbacks, with the captured qualifier and parameters. Each invoke
 * performs a new lookup since nothing is stored here, and the registration decides whether one
 * shared repository comes back. If no definition matches the class and qualifier, Koin's get
 * throws instead of returning null.
 */
package com.ixrira.app.ui.views.meditations;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.auth.ReferenceDataRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class MeditationVibrationPatternListKoinProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public MeditationVibrationPatternListKoinProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 tells Lambda that invoke takes no arguments.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Resolves the instance from the dependency container
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ReferenceDataRepository.class), qualifier, parameters);
    }
}
