/*
 * Function0 that obtains a TipViewModel through Koin for the lifecycle owner, qualifier and
 * parameter supplier given at construction, doing the lookup each time invoke runs. invoke casts
 * the owner to ViewModelStoreOwner, so an owner that is not one fails there with
 * ClassCastException.
 */
package i.f.a.i.device.help;

import androidx.lifecycle.ViewModel;

import app.tips.TipViewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.Qualifier;

// Lazily resolves the tip view model from the dependency container.
public final class TipViewModelProvider extends Lambda implements Function0 {

    public final LifecycleOwner owner;

    public final Qualifier qualifier;

    public final Function0 parameters;


    @Override
    @NotNull
    public final ViewModel invoke() {
        LifecycleOwner owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        KClass clazz = Reflection.getOrCreateKotlinClass(TipViewModel.class);
        // The instance lives in the owner's ViewModelStore, so it outlasts configuration changes
        // of that owner.
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) owner, clazz, qualifier, parameters);
    }

    public TipViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

}
