/*
 * Holds two Kotlin Function0 lambdas that each resolve a view model through Koin when invoked.
 * SessionViewModelLazy yields the TipViewModel and MeditationEventViewModelLazy yields the
 * MeditationEventViewModel, both for the stored owner. Each keeps the owner, qualifier and
 * parameters it was built with and forwards them unchanged, so nothing is resolved until invoke
 * runs.
 */
package app.home.meditation.player;

import app.meditation.player.TipViewModel;
import org.koin.core.qualifier.Qualifier;
import app.meditation.player.MeditationEventViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * Lazily obtains the tip view model for the given owner
 */
public final class SessionViewModelLazy extends Lambda<ViewModel> implements Function0<ViewModel> {
    public final LifecycleOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    public SessionViewModelLazy(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
		// As in the event lambda below, the owner must also be a ViewModelStoreOwner, or the cast
		// throws.
		return ViewModelStoreOwnerExtKt.getViewModel((androidx.lifecycle.ViewModelStoreOwner) owner, Reflection.getOrCreateKotlinClass(TipViewModel.class), qualifier, parameters);
    }
}

/**
 * Lazily resolves the {@link MeditationEventViewModel} through Koin.
 */
final class MeditationEventViewModelLazy extends Lambda implements Function0 {
    /**
     * The dollar-prefixed fields hold the same three values as the fields of SessionViewModelLazy:
     * parameters, owner and qualifier.
     */
    public final Function0 $parameters;
    public final androidx.lifecycle.LifecycleOwner $this_sessionViewModel;
    public final Qualifier $qualifier;

    public MeditationEventViewModelLazy(androidx.lifecycle.LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_sessionViewModel = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // Koin looks up the MeditationEventViewModel for this owner through the owner's view model
        // store.
        ViewModel eventViewModel = ViewModelStoreOwnerExtKt.getViewModel((androidx.lifecycle.ViewModelStoreOwner) this.$this_sessionViewModel, Reflection.getOrCreateKotlinClass(MeditationEventViewModel.class), this.$qualifier, this.$parameters);
        return eventViewModel;
    }

}
