/*
 * Lazily supplies the DfuViewModel from app.device.search for a lifecycle owner through Koin. The
 * owner, qualifier and parameter factory are captured at construction and used only when invoke
 * runs.
 */
package com.ixrira.app.ui.views.pairing;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import app.device.search.DfuViewModel;

public final class DeviceConnectedViewModelProvider extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public DeviceConnectedViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 tells the Kotlin runtime that this lambda takes no arguments.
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
        // The owner must also be a ViewModelStoreOwner, or the cast throws ClassCastException.
        // Koin resolves the view model against that owner's store, so calls on the same owner
        // receive the instance already held there.
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) owner, Reflection.getOrCreateKotlinClass(DfuViewModel.class), qualifier, parameters);
    }
}
