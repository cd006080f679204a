/*
 * Supplies a MeditationPlayerViewModel on demand: the constructor captures a fragment, a
 * qualifier, parameters and an owner producer, and each invoke() asks the producer for a store
 * owner and has Koin's getViewModel fetch or create the view model there.
 */
package app.home.meditation.player;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModel;

import app.meditation.player.MeditationPlayerViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazily resolves the {@link MeditationPlayerViewModel} for a fragment through Koin.
 */
public final class ConnectionViewModelLazy extends Lambda implements Function0 {
    public final Qualifier $qualifier;
    public final Function0 $parameters;
    /**
     * Called on every invoke() to pick which ViewModelStoreOwner holds the view model; its result
     * decides the scope the instance is shared in.
     */
    public final Function0 ownerProducer;
    public final Fragment fragment;

    public ConnectionViewModelLazy(final Fragment fragment, final Qualifier qualifier, final Function0 parameters, final Function0 ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
        this.ownerProducer = ownerProducer;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // The producer's result is cast to ViewModelStoreOwner, so it must return one or this
        // throws ClassCastException; the qualifier and parameters reach Koin unchanged.
        ViewModel connectionViewModel = ViewModelStoreOwnerExtKt.getViewModel((androidx.lifecycle.ViewModelStoreOwner) this.ownerProducer.invoke(), Reflection.getOrCreateKotlinClass(MeditationPlayerViewModel.class), this.$qualifier, this.$parameters);
        return connectionViewModel;
    }
}
