/*
 * Zero-argument function that fetches the MeditationEventDetailsViewModel belonging to the
 * captured owner through Koin's getViewModel extension. invoke casts the owner to
 * ViewModelStoreOwner, so a plain LifecycleOwner throws ClassCastException. The view model is kept
 * in the owner's ViewModelStore, so repeated calls for the same owner get the same instance while
 * that store exists.
 */
package com.ixrira.app.ui.views.meditations;

import app.meditation.player.MeditationEventDetailsViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.core.qualifier.Qualifier;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * Provider for MeditationEventDetailsViewModel. The owner, qualifier and parameters are captured once
 * here and passed on unchanged to every invoke call.
 */
public final class MeditationResultViewViewModelProvider extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public MeditationResultViewViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        LifecycleOwner owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Resolves the view model for the owner
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) owner, Reflection.getOrCreateKotlinClass(MeditationEventDetailsViewModel.class), qualifier, parameters);
    }
}
