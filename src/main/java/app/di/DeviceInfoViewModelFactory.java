/*
 * A Koin definition that returns a new DeviceInfoViewModel built without arguments, after only
 * checking that the scope and parameters are non-null.
 */
package app.di;

import app.account.settings.DeviceInfoViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Definition for DeviceInfoViewModel, built with no collaborators.
 */
public final class DeviceInfoViewModelFactory extends Lambda<DeviceInfoViewModel> implements Function2<Scope, DefinitionParameters, DeviceInfoViewModel> {
    /**
     * A shared instance with no state.
     */
    public static final DeviceInfoViewModelFactory INSTANCE = new DeviceInfoViewModelFactory();
    public DeviceInfoViewModelFactory() {
        // Arity 2, for scope and parameters.
        super(2);
    }

    @Override
    @NotNull
    public final DeviceInfoViewModel invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // These checks reject null arguments even though neither argument is used afterwards.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Throws, naming "it", for null parameters, after the scope check above has passed.
        Intrinsics.checkNotNullParameter(it, "it");
        // Builds a new instance on every invocation, and the scope is never consulted.
        return new DeviceInfoViewModel();
    }
}
