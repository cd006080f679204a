/*
 * Defers getting the UserPreferencesViewModel for the notification preferences screen until invoke
 * runs, keeping the owner, qualifier and parameter supplier from the constructor. invoke hands
 * them to Koin's getViewModel, which uses the owner's ViewModelStore. A later call for the same
 * owner returns that stored view model instead of creating another.
 */
package com.ixrira.app.ui.views.profile.activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.LifecycleOwner;

import app.account.settings.UserPreferencesViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class NotificationPreferencesActivityViewModelLazy extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public NotificationPreferencesActivityViewModelLazy(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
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
        // If the owner does not implement ViewModelStoreOwner, this cast throws ClassCastException
        // the first time invoke is called.
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) owner, Reflection.getOrCreateKotlinClass(UserPreferencesViewModel.class), qualifier, parameters);
    }
}
