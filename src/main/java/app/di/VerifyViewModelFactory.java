/*
 * Koin definition that builds a VerifyViewModel from three repositories resolved out of the scope
 * Koin passes in. INSTANCE is the shared, stateless function Koin invokes with that scope and the
 * definition parameters.
 */
package app.di;

import app.auth.AccountRepository;
import app.auth.AuthRepository;
import app.auth.ReferenceDataRepository;
import app.profile.phone.VerifyViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for VerifyViewModel, built from the account, auth and reference data repositories.
 */
public final class VerifyViewModelFactory extends Lambda<VerifyViewModel> implements Function2<Scope, DefinitionParameters, VerifyViewModel> {
    public static final VerifyViewModelFactory INSTANCE = new VerifyViewModelFactory();

    public VerifyViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final VerifyViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // Lookups run left to right in constructor order: account, auth, then reference data. Each
        // uses no qualifier and no parameters, so the parameters argument is never read.
        return new VerifyViewModel((AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (ReferenceDataRepository) scope.get(Reflection.getOrCreateKotlinClass(ReferenceDataRepository.class), null, null));
    }
}
