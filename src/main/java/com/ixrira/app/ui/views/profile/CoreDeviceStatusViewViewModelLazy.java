/*
 * Defers getting the CoreDeviceStatusViewModel until invoke runs, holding the owner, qualifier and
 * parameter supplier passed to the constructor. invoke gives them to Koin's getViewModel, which
 * uses the owner's ViewModelStore, so later calls for the same owner get back the stored view
 * model instead of a new one.
 */
package com.ixrira.app.ui.views.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.LifecycleOwner;

import app.application.viewmodels.profile.CoreDeviceStatusViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class CoreDeviceStatusViewViewModelLazy extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public CoreDeviceStatusViewViewModelLazy(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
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
        // If the owner does not also implement ViewModelStoreOwner, this cast throws
        // ClassCastException the first time invoke runs.
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) owner, Reflection.getOrCreateKotlinClass(CoreDeviceStatusViewModel.class), qualifier, parameters);
    }
}
