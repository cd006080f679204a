/*
 * Lazily supplies the GroupJoinViewModel for the join screen. On invoke it asks Koin for that view
 * model in the owner's ViewModelStore, with the stored qualifier and parameter supplier, so calls
 * for the same owner get the instance kept in that store.
 */
package com.ixrira.app.ui.views.groups.activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;

import app.group.GroupJoinViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class JoinGroupActivity$b extends Lambda implements Function0 {

    public final /* synthetic */ LifecycleOwner owner;

    public final /* synthetic */ Qualifier qualifier;

    public final /* synthetic */ Function0 parameters;


    public JoinGroupActivity$b(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // The owner is cast to ViewModelStoreOwner, so an owner that is not also a store owner
        // fails here with a ClassCastException.
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) this.owner, Reflection.getOrCreateKotlinClass(GroupJoinViewModel.class), this.qualifier, this.parameters);
    }
}
