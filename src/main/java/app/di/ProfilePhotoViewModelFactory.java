/*
 * Koin definition that builds a ProfilePhotoViewModel entirely from scope lookups: the session
 * manager followed by the account, meditation and reference data repositories. The definition
 * parameters are never read, so callers can resolve it without passing any.
 */
package app.di;

import app.account.settings.ProfilePhotoViewModel;
import app.auth.AccountRepository;
import app.auth.MeditationRepository;
import app.auth.ReferenceDataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds ProfilePhotoViewModel. The arity of 2 set in the constructor matches the (scope,
 * parameters) call Koin makes.
 */
public final class ProfilePhotoViewModelFactory extends Lambda<ProfilePhotoViewModel> implements Function2<Scope, DefinitionParameters, ProfilePhotoViewModel> {
    /**
     * The single function object the module registers; it has no fields.
     */
    public static final ProfilePhotoViewModelFactory INSTANCE = new ProfilePhotoViewModelFactory();
    public ProfilePhotoViewModelFactory() {
        super(2);
    }

    /**
     * If SessionManager comes from SessionManagerFactory, resolving it first already requests
     * AccountRepository, MeditationRepository and ReferenceDataRepository; the later lookups here
     * return whatever those definitions provide on a second request.
     */
    @Override
    @NotNull
    public final ProfilePhotoViewModel invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // The four lookups run left to right in argument order. Each cast holds because each get
        // call is keyed by the same class it is cast to.
        return new ProfilePhotoViewModel((SessionManager) receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (AccountRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (MeditationRepository) receiver.get(Reflection.getOrCreateKotlinClass(MeditationRepository.class), null, null), (ReferenceDataRepository) receiver.get(Reflection.getOrCreateKotlinClass(ReferenceDataRepository.class), null, null));
    }
}
