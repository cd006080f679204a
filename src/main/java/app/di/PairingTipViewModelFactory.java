/*
 * Koin definition that returns a new PairingTipViewModel on every call, using neither the scope
 * nor the definition parameters.
 */
package app.di;

import app.device.search.PairingTipViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Definition for PairingTipViewModel, which takes no dependencies.
 */
public final class PairingTipViewModelFactory extends Lambda<PairingTipViewModel> implements Function2<Scope, DefinitionParameters, PairingTipViewModel> {
    /**
     * Instance with no fields that Koin calls as the definition.
     */
    public static final PairingTipViewModelFactory INSTANCE = new PairingTipViewModelFactory();
    /**
     * The arity passed to Lambda is two, for the scope and parameter arguments.
     */
    public PairingTipViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final PairingTipViewModel invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // Apart from construction, these null checks are the only work done. Neither argument is
        // used otherwise.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Throws NullPointerException naming "it" if the parameter list is null, even though it is
        // never read.
        Intrinsics.checkNotNullParameter(it, "it");
        return new PairingTipViewModel();
    }
}
