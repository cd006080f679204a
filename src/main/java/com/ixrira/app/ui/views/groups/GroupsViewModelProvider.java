/*
 * Resolves the GroupMembersViewModel through Koin for a captured lifecycle owner, using the stored
 * qualifier and parameter supplier; the lookup runs only when invoke is called.
 */
package com.ixrira.app.ui.views.groups;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.LifecycleOwner;

import app.group.GroupMembersViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class GroupsViewModelProvider extends Lambda implements Function0 {
   public final LifecycleOwner $this_viewModel;
   public final Function0 $parameters;
   public final Qualifier $qualifier;

   public GroupsViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.$this_viewModel = owner;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   @NotNull
   public final ViewModel invoke() {
      LifecycleOwner owner = this.$this_viewModel;
      // The cast means the owner must also be a ViewModelStoreOwner, or invoke throws
      // ClassCastException; the model lives in that owner's store, so later calls return the same
      // instance.
      return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) owner, Reflection.getOrCreateKotlinClass(GroupMembersViewModel.class), this.$qualifier, this.$parameters);
   }
}
