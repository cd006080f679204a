/*
 * Builds a PhoneVerificationViewModel from the AuthRepository in the scope; the definition
 * parameters are not read.
 */
package app.di;

import app.auth.AuthRepository;
import app.profile.phone.PhoneVerificationViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for PhoneVerificationViewModel, backed by AuthRepository.
 */
public final class PhoneVerificationViewModelFactory extends Lambda<PhoneVerificationViewModel> implements Function2<Scope, DefinitionParameters, PhoneVerificationViewModel> {
    /**
     * Shared stateless definition object.
     */
    public static final PhoneVerificationViewModelFactory INSTANCE = new PhoneVerificationViewModelFactory();

    public PhoneVerificationViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final PhoneVerificationViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // Unqualified lookup by class; Koin throws if AuthRepository has no definition, and no
        // view model is built. A new view model is returned on every call.
        return new PhoneVerificationViewModel((AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
    }
}
