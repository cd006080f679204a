/*
 * Fetches the ReminderViewModel for a lifecycle owner through Koin's view model extension,
 * packaged as a zero-argument function that does its work only on invoke. The owner, qualifier and
 * parameter supplier are captured once and forwarded unchanged.
 */
package com.ixrira.app.ui.views.reminders;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.LifecycleOwner;

import app.reminder.viewmodel.ReminderViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class CoreRemindersPage$ViewModelLazyGetter extends Lambda implements Function0 {
   public final LifecycleOwner $this_viewModel;
   public final Qualifier $qualifier;
   public final Function0 $parameters;

   public CoreRemindersPage$ViewModelLazyGetter(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.$this_viewModel = owner;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   @NotNull
   public final ViewModel invoke() {
      LifecycleOwner owner = this.$this_viewModel;
      Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      // The owner must also be a ViewModelStoreOwner, or the cast throws ClassCastException. The
      // model is kept in that owner's store, so repeated calls for the same owner and class return
      // the stored instance.
      return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) owner, Reflection.getOrCreateKotlinClass(ReminderViewModel.class), qualifier, parameters);
   }
}
