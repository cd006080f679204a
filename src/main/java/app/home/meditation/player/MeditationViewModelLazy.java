/*
 * Acts as a Kotlin Function0 that, when invoked, asks Koin for the CategoryViewModel belonging to
 * the stored owner, passing the stored qualifier and parameters through unchanged.
 */
package app.home.meditation.player;

import app.meditation.player.CategoryViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * Lazily obtains the category view model for the given owner
 */
public final class MeditationViewModelLazy extends Lambda<ViewModel> implements Function0<ViewModel> {
    public final LifecycleOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    public MeditationViewModelLazy(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
		// The owner must also be a ViewModelStoreOwner, or this cast throws ClassCastException.
		return ViewModelStoreOwnerExtKt.getViewModel((androidx.lifecycle.ViewModelStoreOwner) owner, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), qualifier, parameters);
    }
}
