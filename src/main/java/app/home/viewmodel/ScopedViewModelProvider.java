/*
 * A zero-argument function that resolves DeviceBenefitViewModel through Koin from the given
 * owner's ViewModelStore, passing the stored qualifier and parameter supplier on every invoke
 * call.
 */
package app.home.viewmodel;

import i.f.a.f.t.reference.DeviceBenefitViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ScopedViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {

    public final LifecycleOwner owner;

    public final org.koin.core.qualifier.Qualifier qualifier;

    public final kotlin.jvm.functions.Function0 parameters;

    public ScopedViewModelProvider(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // Because of the cast to ViewModelStoreOwner, an owner that is only a LifecycleOwner
        // throws ClassCastException here on invoke rather than in the constructor.
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel((androidx.lifecycle.ViewModelStoreOwner) this.owner, Reflection.getOrCreateKotlinClass(DeviceBenefitViewModel.class), this.qualifier, this.parameters);
    }

}
