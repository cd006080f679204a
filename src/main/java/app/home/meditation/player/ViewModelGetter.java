/*
 * Defers creation of ReflectionViewModel until invoke is called. invoke casts the captured
 * LifecycleOwner to ViewModelStoreOwner and asks Koin for the model from that owner's store,
 * passing along the stored qualifier and parameter supplier.
 */
package app.home.meditation.player;

import androidx.lifecycle.ViewModel;

import app.meditation.player.ReflectionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

// Lazily resolves the ReflectionViewModel for the given owner through Koin.
public final class ViewModelGetter extends Lambda implements Function0 {
   public final androidx.lifecycle.LifecycleOwner $this_fragmentViewModel;
   public final org.koin.core.qualifier.Qualifier $qualifier;
   public final Function0 $parameters;

   public ViewModelGetter(androidx.lifecycle.LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
      super(0);
      this.$this_fragmentViewModel = owner;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   @NotNull
   public final ViewModel invoke() {
      androidx.lifecycle.LifecycleOwner owner = this.$this_fragmentViewModel;
      org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      // The cast throws ClassCastException when the owner is not also a ViewModelStoreOwner;
      // AndroidX fragments and activities implement both interfaces.
      return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel((androidx.lifecycle.ViewModelStoreOwner) owner, Reflection.getOrCreateKotlinClass(ReflectionViewModel.class), qualifier, parameters);
   }
}
