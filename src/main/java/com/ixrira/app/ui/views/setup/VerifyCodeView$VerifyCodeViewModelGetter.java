/*
 * Obtains the VerifyViewModel for a lifecycle owner through Koin's view model extension, as a
 * deferred zero-argument function. The qualifier and parameter supplier captured at construction
 * reach the lookup untouched.
 */
package com.ixrira.app.ui.views.setup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.LifecycleOwner;

import app.profile.phone.VerifyViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class VerifyCodeView$VerifyCodeViewModelGetter extends Lambda implements Function0 {
   public final LifecycleOwner $this_viewModel;
   public final Qualifier $qualifier;
   public final Function0 $parameters;

   public VerifyCodeView$VerifyCodeViewModelGetter(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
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
      // The cast to ViewModelStoreOwner throws ClassCastException for an owner that is not one.
      // Otherwise the model lives in the owner's store, so later calls with the same owner and
      // class hand back the same instance.
      return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) owner, Reflection.getOrCreateKotlinClass(VerifyViewModel.class), qualifier, parameters);
   }
}
