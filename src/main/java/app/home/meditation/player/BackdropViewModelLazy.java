/*
 * Supplies a view model on demand: the owner, qualifier and parameters are captured at
 * construction, and each invoke() passes them to Koin's getViewModel, which looks the instance up
 * in the owner's view model store.
 */
package app.home.meditation.player;

import androidx.lifecycle.ViewModel;

import app.meditation.player.CategoryListViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazily resolves the {@link CategoryListViewModel} through Koin.
 */
public final class BackdropViewModelLazy extends Lambda implements Function0 {
    public final Function0 $parameters;
    public final androidx.lifecycle.LifecycleOwner $this_backdropViewModel;
    public final Qualifier $qualifier;

    public BackdropViewModelLazy(androidx.lifecycle.LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0: invoke() takes no arguments.
        super(0);
        this.$this_backdropViewModel = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // The owner is cast to ViewModelStoreOwner, so an owner that isn't one throws
        // ClassCastException here; the stored qualifier and parameters go to Koin unchanged to
        // pick and build the definition.
        ViewModel viewModel = ViewModelStoreOwnerExtKt.getViewModel((androidx.lifecycle.ViewModelStoreOwner) this.$this_backdropViewModel, Reflection.getOrCreateKotlinClass(CategoryListViewModel.class), this.$qualifier, this.$parameters);
        return viewModel;
    }
}
