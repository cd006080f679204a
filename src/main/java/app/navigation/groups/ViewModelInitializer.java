/*
 * Delays fetching a GroupCreateViewModel from Koin until invoke is called, using the owner,
 * qualifier and parameters stored at construction.
 */
package app.navigation.groups;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.group.GroupCreateViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

// Resolves the GroupCreateViewModel for the given owner when first requested.
public final class ViewModelInitializer extends Lambda<ViewModel> implements Function0<ViewModel> {
    public final LifecycleOwner owner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    public ViewModelInitializer(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // The 0 passed to Lambda is the function's arity, matching the no-argument Function0.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // The owner is cast to ViewModelStoreOwner, so an owner that does not implement it makes
        // this throw ClassCastException.
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) owner, Reflection.getOrCreateKotlinClass(GroupCreateViewModel.class), qualifier, parameters);
    }
}
