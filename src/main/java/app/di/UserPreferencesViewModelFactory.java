/*
 * Koin definition that builds a UserPreferencesViewModel purely from scope lookups: a
 * SessionManager, a ReferenceDataRepository and an AccountRepository. Each is fetched by its
 * Kotlin class with no qualifier and no parameters. The definition parameters Koin hands to invoke
 * are never read, so nothing needs to be passed when the view model is requested. A missing
 * binding for any of the three fails the lookup before the constructor runs.
 */
package app.di;

import app.account.settings.UserPreferencesViewModel;
import app.auth.AccountRepository;
import app.auth.ReferenceDataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds UserPreferencesViewModel from the session, the reference data repository and the account
 * repository.
 */
public final class UserPreferencesViewModelFactory extends Lambda<UserPreferencesViewModel> implements Function2<Scope, DefinitionParameters, UserPreferencesViewModel> {
    public static final UserPreferencesViewModelFactory INSTANCE = new UserPreferencesViewModelFactory();
    public UserPreferencesViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final UserPreferencesViewModel invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // Order matters here: session manager, then reference data repository, then account
        // repository, matching the constructor.
        return new UserPreferencesViewModel((SessionManager) receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (ReferenceDataRepository) receiver.get(Reflection.getOrCreateKotlinClass(ReferenceDataRepository.class), null, null), (AccountRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
