/*
 * Lazily supplies the HoldButtonViewModel for a lifecycle owner through Koin. The owner, qualifier
 * and parameter factory are stored at construction and read only when invoke runs, so nothing is
 * resolved until the first call.
 */
package com.ixrira.app.ui.views.pairing;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.LifecycleOwner;

import app.device.search.HoldButtonViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DeviceFoundViewModelProvider extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public DeviceFoundViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 marks this as a no-argument Kotlin function.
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
        // The cast requires the owner to be a ViewModelStoreOwner, otherwise ClassCastException is
        // thrown. Koin looks the view model up in that owner's store and reuses an existing
        // instance there.
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) owner, Reflection.getOrCreateKotlinClass(HoldButtonViewModel.class), qualifier, parameters);
    }
}
