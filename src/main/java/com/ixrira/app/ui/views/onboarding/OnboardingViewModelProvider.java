/*
 * Deferred lookup that obtains the ReferenceDataViewModel for a lifecycle owner through Koin's
 * ViewModel support, only when invoked. The owner is cast to ViewModelStoreOwner, so an owner that
 * is not one makes invoke throw ClassCastException; the qualifier and parameters are handed to
 * Koin unchanged.
 */
package com.ixrira.app.ui.views.onboarding;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.LifecycleOwner;

import i.f.a.f.t.reference.ReferenceDataViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class OnboardingViewModelProvider extends Lambda implements Function0 {
    public final LifecycleOwner lifecycleOwner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public OnboardingViewModelProvider(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 parameters) {
        // Arity 0: the function takes no arguments.
        super(0);
        this.lifecycleOwner = lifecycleOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Tied to the owner's ViewModelStore, so later calls for the same owner get the existing
        // view model rather than a new one.
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) lifecycleOwner, Reflection.getOrCreateKotlinClass(ReferenceDataViewModel.class), qualifier, parameters);
    }
}
