/*
 * Deferred lookup that obtains the GroupShareViewModel for a lifecycle owner through Koin's
 * ViewModel support, run only when invoked. The owner is cast to ViewModelStoreOwner, so it must
 * also be one or invoke throws ClassCastException; the qualifier and parameters pass straight to
 * Koin.
 */
package com.ixrira.app.ui.views.meditations.activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.LifecycleOwner;

import app.meditation.player.GroupShareViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class ShareViewModelProvider extends Lambda implements Function0 {
    public final LifecycleOwner lifecycleOwner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public ShareViewModelProvider(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 parameters) {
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
        // Scoped to the owner's ViewModelStore, so repeated calls for the same owner return the
        // existing view model instead of building a new one.
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) lifecycleOwner, Reflection.getOrCreateKotlinClass(GroupShareViewModel.class), qualifier, parameters);
    }
}
