/*
 * Function0 that gets a GroupDetailViewModel from Koin for the given owner once invoked, so it can
 * sit behind a lazy value without resolving early.
 */
package com.ixrira.app.ui.views.meditations.activity;

import app.meditation.player.GroupDetailViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

// Resolves the screen's view model through Koin.
public final class PromoSubcategoryDetailsActivity$ViewModelFactory extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    /**
     * The qualifier and parameters go to Koin unchanged, to choose the definition and supply its
     * arguments.
     */
    public final Function0 parameters;

    public PromoSubcategoryDetailsActivity$ViewModelFactory(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // The owner must also implement ViewModelStoreOwner, or the cast throws; the model is kept
        // in that store, so later calls for the same owner get the same instance.
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) this.owner, Reflection.getOrCreateKotlinClass(GroupDetailViewModel.class), this.qualifier, this.parameters);
    }
}
